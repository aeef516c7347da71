package ui.data.coregen;

/**
 * Java handle to a native container of named generation target groups.
 */
public class GenerationTargetGroupStringEnumContainer {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public GenerationTargetGroupStringEnumContainer(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Synchronized so that two threads cannot both free the object.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is dropped before freeing, so a repeated delete never frees twice.
				swigCMemOwn = false;
				coregenCommon.delete_GenerationTargetGroupStringEnumContainer(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
}
