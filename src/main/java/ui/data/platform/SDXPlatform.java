package ui.data.platform;

/**
 * Java view of a native platform of the platform manager.
 */
public class SDXPlatform {
  private transient long swigCPtr;

  public SDXPlatform(long cPtr, boolean cMemoryOwn) {
    // The wrapper keeps the pointer and nothing else.
    swigCPtr = cPtr;
  }
}
