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
}
