package ui.xpeguajni;

/**
 * Java proxy over the native top of an IP's older page model: the pages of an IP that has no
 * customiser.
 */
public class XPG_Top {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public XPG_Top(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(XPG_Top obj) {
    // A null proxy gives pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @return the name of the parameter that holds the instance's component name */
  public String getIPComponentName() {
    return XPG_JModelJNI.XPG_Top_getIPComponentName(swigCPtr, this);
  }

  public XPG_IpView getIpView() {
    // Each call wraps the native view in a new proxy that does not own it.
    return new XPG_IpView(XPG_JModelJNI.XPG_Top_getIpView(swigCPtr, this), false);
  }

  public String getParamValue(String name) {
    return XPG_JModelJNI.XPG_Top_getParamValue(swigCPtr, this, name);
  }

  public void setParamValue(String name, String value) {
    XPG_JModelJNI.XPG_Top_setParamValue(swigCPtr, this, name, value);
  }

  public void setParamEnabled(String name, boolean enabled) {
    XPG_JModelJNI.XPG_Top_setParamEnabled(swigCPtr, this, name, enabled);
  }

  public void setParamVisible(String name, boolean visible) {
    XPG_JModelJNI.XPG_Top_setParamVisible(swigCPtr, this, name, visible);
  }

  /** Adds the messages of the parameters in error to the vector. */
  public void getParamErrorMessages(long errors) {
    XPG_JModelJNI.XPG_Top_getParamErrorMessages(swigCPtr, this, errors);
  }

  public boolean isModified() {
    return XPG_JModelJNI.XPG_Top_isModified(swigCPtr, this);
  }
}
