/*
 * Wraps one native GUI parameter of a customiser page behind a pointer. Each getter passes that
 * pointer to the native module and returns its answer. HACGCGuiData.getParams builds these proxies
 * without ownership.
 */
package ui.customizerjni;

/**
 * Java proxy over a native customiser GUI parameter: the widget-side view of one IP parameter.
 */
public class HACGCGuiParam extends HACGCBase {

  private transient long swigCPtr;

  public HACGCGuiParam(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer as upcast by the native module, while this class keeps the
    // raw one for its own calls.
    super(HACGCJModelJNI.HACGCGuiParam_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCGuiParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public HACGCUserParameter getXmlData(String name) {
    // A zero pointer means the name matched no user parameter, so null is returned; a match is
    // wrapped without ownership.
    long cPtr = HACGCJModelJNI.HACGCGuiParam_getXmlData(swigCPtr, this, name);
    return (cPtr == 0) ? null : new HACGCUserParameter(cPtr, false);
  }

  public String getName() {
    return HACGCJModelJNI.HACGCGuiParam_getName(swigCPtr, this);
  }

  public String getDisplayName() {
    return HACGCJModelJNI.HACGCGuiParam_getDisplayName(swigCPtr, this);
  }

  public boolean isLabelDisplayed() {
    return HACGCJModelJNI.HACGCGuiParam_isLabelDisplayed(swigCPtr, this);
  }

  public boolean getVisible() {
    return HACGCJModelJNI.HACGCGuiParam_getVisible(swigCPtr, this);
  }

  public boolean getEnabled() {
    return HACGCJModelJNI.HACGCGuiParam_getEnabled(swigCPtr, this);
  }

  public boolean getLocked() {
    return HACGCJModelJNI.HACGCGuiParam_getLocked(swigCPtr, this);
  }

  public String getTooltip() {
    return HACGCJModelJNI.HACGCGuiParam_getTooltip(swigCPtr, this);
  }

  public boolean isTooltipUpdated() {
    return HACGCJModelJNI.HACGCGuiParam_isTooltipUpdated(swigCPtr, this);
  }

  public void setTooltipUpdated(boolean value) {
    HACGCJModelJNI.HACGCGuiParam_setTooltipUpdated(swigCPtr, this, value);
  }
}
