/*
 * Holds a native pair of strings behind a pointer; each getter and setter passes that pointer to
 * the native module.
 */
package ui.customizerjni;

/**
 * Java proxy over a native pair of strings of the customiser (a choice's key and label).
 */
public class HACGCPairStrStr {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public HACGCPairStrStr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCPairStrStr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public HACGCPairStrStr() {
    // Creates a new native pair and marks it owned, unlike the pairs that the vector iterator's
    // next returns, which are wrapped without ownership.
    this(HACGCJModelJNI.new_HACGCPairStrStr(), true);
  }

  public String getFirst() {
    return HACGCJModelJNI.HACGCPairStrStr_getFirst(swigCPtr, this);
  }

  public void setFirst(String value) {
    HACGCJModelJNI.HACGCPairStrStr_setFirst(swigCPtr, this, value);
  }

  public String getSecond() {
    return HACGCJModelJNI.HACGCPairStrStr_getSecond(swigCPtr, this);
  }

  public void setSecond(String value) {
    HACGCJModelJNI.HACGCPairStrStr_setSecond(swigCPtr, this, value);
  }
}
