/*
 * Opaque holder for a native pointer that stores only the address; getCPtr returns 0 for null.
 */
package ui.customizerjni;

public class SWIGTYPE_p_std__setT_std__string_t {
	private transient long swigCPtr;

	public SWIGTYPE_p_std__setT_std__string_t(final long cPtr, final boolean futureUse) {
		this.swigCPtr = cPtr;
	}

	public SWIGTYPE_p_std__setT_std__string_t() {
		this.swigCPtr = 0;
	}

	public static long getCPtr(final SWIGTYPE_p_std__setT_std__string_t obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}
}
