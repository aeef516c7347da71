package ui.data.platform;

/**
 * Base of the platform objects of the engine that can write themselves as JSON.
 */
public class JSONSerializable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public JSONSerializable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Frees the native object only when this wrapper still owns it; the subclasses clear the
   * ownership before they call this.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a second call cannot free the object
        // twice.
        swigCMemOwn = false;
        platform.delete_JSONSerializable(swigCPtr);
      }
      // The pointer is cleared even when the wrapper never owned the object.
      swigCPtr = 0;
    }
  }

}
