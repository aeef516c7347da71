package ui.customizerjni;

/**
 * Java proxy over a native iterator over a vector of presets.
 */
public class HSTVectorHACGCPresetItr {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public HSTVectorHACGCPresetItr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public boolean hasNext() {
    // Must be true before next is called.
    return HACGCJModelJNI.HSTVectorHACGCPresetItr_hasNext(swigCPtr, this);
  }

  public HACGCPreset next() {
    // Each call makes a new preset proxy that does not own the native preset.
    return new HACGCPreset(HACGCJModelJNI.HSTVectorHACGCPresetItr_next(swigCPtr, this), false);
  }
}
