package ui.data.platform;

/**
 * Handle to a native vector of hardware platforms.
 */
public class SDXHardwarePlatformVector {
  private transient long swigCPtr;

  public SDXHardwarePlatformVector(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDXHardwarePlatformVector obj) {
    // A null vector gives pointer 0 for the engine call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
