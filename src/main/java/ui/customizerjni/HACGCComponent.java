package ui.customizerjni;

/**
 * Java proxy over a native customiser component: the IP component whose parameters are edited.
 */
public class HACGCComponent extends HACGCBase {

  /**
   * This class keeps its own pointer next to the base's upcast one. Calls made here need the
   * derived type's address.
   */
  private transient long swigCPtr;

  public HACGCComponent(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast address, and this class keeps the original one.
    super(HACGCJModelJNI.HACGCComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCComponent obj) {
    // A null proxy gives pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getStringErrorMessage(HACGCParameter param) {
    return HACGCJModelJNI.HACGCComponent_getStringErrorMessage(swigCPtr, this, HACGCParameter.getCPtr(param), param);
  }

  public HACGCUserParameter getUserParam(String name) {
    long cPtr = HACGCJModelJNI.HACGCComponent_getUserParam(swigCPtr, this, name);
    // Returns null when the native side finds no parameter of that name. The proxy does not own
    // the parameter.
    return (cPtr == 0) ? null : new HACGCUserParameter(cPtr, false);
  }

  /** @return true when no parameter of the component is in error */
  public boolean getComponentValidState() {
    return HACGCJModelJNI.HACGCComponent_getComponentValidState(swigCPtr, this);
  }
}
