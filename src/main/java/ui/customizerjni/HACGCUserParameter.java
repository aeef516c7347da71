package ui.customizerjni;

/**
 * Java proxy over a native customiser user parameter: an IP parameter the user sets.
 */
public class HACGCUserParameter extends HACGCParameter {

  private transient long swigCPtr;

  public HACGCUserParameter(long cPtr, boolean cMemoryOwn) {
    // The base class takes the address the native side upcasts. This class keeps the original
    // cPtr.
    super(HACGCJModelJNI.HACGCUserParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCUserParameter obj) {
    // A null parameter is sent as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
