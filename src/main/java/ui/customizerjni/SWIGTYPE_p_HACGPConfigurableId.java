package ui.customizerjni;

/**
 * Opaque handle to a native configurable id; it never frees what it points to.
 */
public class SWIGTYPE_p_HACGPConfigurableId {
	private transient long swigCPtr;

	/**
	 * The flag is not stored, so this handle records no ownership.
	 */
	public SWIGTYPE_p_HACGPConfigurableId(final long cPtr, final boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final SWIGTYPE_p_HACGPConfigurableId obj) {
		// A null handle is sent as address 0.
		return obj == null ? 0 : obj.swigCPtr;
	}
}
