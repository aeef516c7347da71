package ui.data.coregen;

/**
 * Java handle to a native generation target group (the kind of output an IP generates).
 */
public class GenerationTargetGroup {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public GenerationTargetGroup(long cPtr, boolean cMemoryOwn) {
		// Only keeps the pointer and ownership; nothing here frees the object.
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
}
