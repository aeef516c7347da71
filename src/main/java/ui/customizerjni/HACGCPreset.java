package ui.customizerjni;

/**
 * Java proxy over a native preset of a customiser: a named set of parameter values.
 */
public class HACGCPreset {

  private transient long swigCPtr;
  /**
   * Ownership flag. Presets handed out by an iterator always pass false.
   */
  protected transient boolean swigCMemOwn;

  public HACGCPreset(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCPreset obj) {
    // A null preset is sent as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getName() {
    return HACGCJModelJNI.HACGCPreset_getName(swigCPtr, this);
  }

  public String getDisplayName() {
    return HACGCJModelJNI.HACGCPreset_getDisplayName(swigCPtr, this);
  }

  public boolean isValid() {
    // The check is made on the native preset at each call.
    return HACGCJModelJNI.HACGCPreset_isValid(swigCPtr, this);
  }
}
