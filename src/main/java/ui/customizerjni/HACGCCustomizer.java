package ui.customizerjni;

/**
 * Java proxy over a native customiser: the parameters of one IP being customised.
 */
public class HACGCCustomizer {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public HACGCCustomizer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCCustomizer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public HACGCComponent getComponent() {
    long cPtr = HACGCJModelJNI.HACGCCustomizer_getComponent(swigCPtr, this);
    return (cPtr == 0) ? null : new HACGCComponent(cPtr, false);
  }

  public String getParamValue(String name) {
    return HACGCJModelJNI.HACGCCustomizer_getParamValue(swigCPtr, this, name);
  }

  public void setParamValue(String name, String value) {
    HACGCJModelJNI.HACGCCustomizer_setParamValue(swigCPtr, this, name, value);
  }
}
