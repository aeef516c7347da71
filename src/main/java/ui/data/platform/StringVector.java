package ui.data.platform;

/**
 * Handle to a native vector of strings of the platform module.
 */
public class StringVector {
  private transient long swigCPtr;

  public StringVector(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    // A null vector gives pointer 0 for the engine call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
