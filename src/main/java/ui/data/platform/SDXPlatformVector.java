package ui.data.platform;

/**
 * Handle to a native vector of platforms.
 */
public class SDXPlatformVector {
  private transient long swigCPtr;

  public SDXPlatformVector(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDXPlatformVector obj) {
    // A null vector gives pointer 0 for the engine call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
