package ui.customizerjni;

/**
 * Java proxy over a native customiser GUI text: a block of text shown on a page.
 */
public class HACGCGuiText extends HACGCBase {

  /**
   * This class's own native address, used for its own calls instead of the upcast one held by the
   * base.
   */
  private transient long swigCPtr;

  public HACGCGuiText(long cPtr, boolean cMemoryOwn) {
    // The base class takes the upcast address. This one keeps cPtr for the text-specific calls.
    super(HACGCJModelJNI.HACGCGuiText_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCGuiText obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getName() {
    return HACGCJModelJNI.HACGCGuiText_getName(swigCPtr, this);
  }

  public boolean getVisible() {
    return HACGCJModelJNI.HACGCGuiText_getVisible(swigCPtr, this);
  }

  public String getText() {
    return HACGCJModelJNI.HACGCGuiText_getText(swigCPtr, this);
  }
}
