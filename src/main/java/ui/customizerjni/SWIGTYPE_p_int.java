package ui.customizerjni;

/**
 * Opaque handle to a native int; it never frees what it points to.
 */
public class SWIGTYPE_p_int {
	private transient long swigCPtr;

	/**
	 * The flag is dropped, so the handle holds only the address.
	 */
	public SWIGTYPE_p_int(final long cPtr, final boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final SWIGTYPE_p_int obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}
}
