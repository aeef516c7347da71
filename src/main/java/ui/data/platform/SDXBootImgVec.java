package ui.data.platform;

/**
 * Handle to a native vector of boot images.
 */
public class SDXBootImgVec {
  private transient long swigCPtr;

  public SDXBootImgVec(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDXBootImgVec obj) {
    // A null vector gives pointer 0 for the engine call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
