package ui.data.platform;

/**
 * Native iterator over the platforms of the platform manager.
 */
public class SDXPlatformIter {
  private transient long swigCPtr;

  public SDXPlatformIter(long cPtr, boolean cMemoryOwn) {
    // The wrapper keeps the iterator's pointer and nothing else.
    swigCPtr = cPtr;
  }
}
