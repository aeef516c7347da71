package ui.data.platform;

/**
 * Handle to a native vector of processor groups.
 */
public class SDXProcessorGroupVec {
  private transient long swigCPtr;

  public SDXProcessorGroupVec(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDXProcessorGroupVec obj) {
    // A null vector gives pointer 0 for the engine call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
