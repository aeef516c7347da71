package ui.xpeguajni;

/**
 * Java proxy over the native view of an IP's older page model: which view is shown and what the
 * dialog may change of it.
 */
public class XPG_IpView {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn records whether this proxy owns the native view; getIpView always passes false.
   */
  public XPG_IpView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public boolean isViewChangeAllowed() {
    return XPG_JModelJNI.XPG_IpView_isViewChangeAllowed(swigCPtr, this);
  }

  public boolean isDisabledPinsHidden() {
    return XPG_JModelJNI.XPG_IpView_isDisabledPinsHidden(swigCPtr, this);
  }

  public void setDisabledPinsHidden(boolean value) {
    XPG_JModelJNI.XPG_IpView_setDisabledPinsHidden(swigCPtr, this, value);
  }

  public XPG_IpViewType getViewType() {
    return XPG_IpViewType.swigToEnum(XPG_JModelJNI.XPG_IpView_getViewType(swigCPtr, this));
  }

  public void setViewType(XPG_IpViewType value) {
    XPG_JModelJNI.XPG_IpView_setViewType(swigCPtr, this, value.swigValue());
  }

  /**
   * The views of the pages: the basic one, or the advanced one with every parameter.
   */
  public enum XPG_IpViewType {
    XPG_VIEW_BASIC,
    XPG_VIEW_ADVANCED;

    /**
     * The native value is the ordinal, so the order of the constants must match the native
     * numbering.
     */
    public final int swigValue() {
      return ordinal();
    }

    public static XPG_IpViewType swigToEnum(int swigValue) {
      // A value outside 0..1 throws ArrayIndexOutOfBoundsException.
      return values()[swigValue];
    }
  }
}
