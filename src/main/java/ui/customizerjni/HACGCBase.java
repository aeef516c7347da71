/*
 * Wraps a native customiser object by its pointer; delete frees it natively only when this proxy
 * owns it, and getComponent returns a non-owning proxy, or null for a zero pointer.
 */
package ui.customizerjni;

/**
 * Java proxy over a native customiser object, the base of the customiser's parameters.
 */
public class HACGCBase {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public HACGCBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HACGCJModelJNI.delete_HACGCBase(swigCPtr);
      }
      // Zeroing the pointer makes any later delete call do nothing, owned or not.
      swigCPtr = 0;
    }
  }

  public HACGCComponent getComponent() {
    long cPtr = HACGCJModelJNI.HACGCBase_getComponent(swigCPtr, this);
    return (cPtr == 0) ? null : new HACGCComponent(cPtr, false);
  }
}
