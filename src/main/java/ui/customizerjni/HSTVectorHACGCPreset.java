/*
 * Holds a native vector of presets behind a pointer. It offers only its size and an owned
 * iterator, whose next wraps each preset without ownership.
 */
package ui.customizerjni;

/**
 * Java proxy over a native vector of the presets of a customiser.
 */
public class HSTVectorHACGCPreset {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public HSTVectorHACGCPreset(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HSTVectorHACGCPreset obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long size() {
    return HACGCJModelJNI.HSTVectorHACGCPreset_size(swigCPtr, this);
  }

  public HSTVectorHACGCPresetItr createIter() {
    return new HSTVectorHACGCPresetItr(HACGCJModelJNI.HSTVectorHACGCPreset_createIter(swigCPtr, this), true);
  }
}
