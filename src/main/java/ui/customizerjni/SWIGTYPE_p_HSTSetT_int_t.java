package ui.customizerjni;

/**
 * Opaque handle to a native set of ints; it never frees what it points to.
 */
public class SWIGTYPE_p_HSTSetT_int_t {
	private transient long swigCPtr;

	/**
	 * The flag is dropped, so the handle holds only the address.
	 */
	public SWIGTYPE_p_HSTSetT_int_t(final long cPtr, final boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final SWIGTYPE_p_HSTSetT_int_t obj) {
		// A null handle is sent as address 0.
		return obj == null ? 0 : obj.swigCPtr;
	}
}
