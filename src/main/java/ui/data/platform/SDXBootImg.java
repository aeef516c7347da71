package ui.data.platform;

/**
 * Java view of a native boot image of a system configuration.
 */
public class SDXBootImg {
  private transient long swigCPtr;

  public SDXBootImg(long cPtr, boolean cMemoryOwn) {
    // The wrapper keeps the pointer and nothing else.
    swigCPtr = cPtr;
  }
}
