package ui.customizerjni;

/**
 * Opaque handle to a native output stream; it never frees what it points to.
 */
public class SWIGTYPE_p_std__ostream {
	private transient long swigCPtr;

	public SWIGTYPE_p_std__ostream(final long cPtr, final boolean futureUse) {
		// The flag is dropped, so the handle holds only the address.
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final SWIGTYPE_p_std__ostream obj) {
		// A null handle is sent as address 0.
		return obj == null ? 0 : obj.swigCPtr;
	}
}
