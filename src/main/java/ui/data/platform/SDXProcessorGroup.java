package ui.data.platform;

/**
 * Java view of a native processor group of a system configuration.
 */
public class SDXProcessorGroup {
  private transient long swigCPtr;

  public SDXProcessorGroup(long cPtr, boolean cMemoryOwn) {
    // The wrapper keeps the pointer and nothing else.
    swigCPtr = cPtr;
  }
}
