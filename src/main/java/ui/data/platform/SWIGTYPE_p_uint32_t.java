package ui.data.platform;

/**
 * Opaque handle to a native unsigned 32-bit value; it carries only the raw pointer.
 */
public class SWIGTYPE_p_uint32_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_uint32_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_uint32_t obj) {
    // A null handle gives pointer 0 for the engine call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
