package ui.data.platform;

/**
 * Opaque handle to a native vector of strings; it carries only the raw pointer.
 */
public class SWIGTYPE_p_std__vectorT_std__string_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    // Null gives pointer 0; otherwise it returns the raw pointer received at construction.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
