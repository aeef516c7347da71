/*
 * Gives Java access to a fixed set of native generation target group values through static
 * accessors, each wrapping a pointer from coregenCommon in a new GenerationTargetGroup. Instances
 * follow the same pointer-and-ownership pattern as the packager wrappers: the constructor hands
 * the upcast pointer to the parent container and keeps the typed pointer for its own delete.
 */
package ui.data.coregen;

public class GenerationTargetGroups
		extends GenerationTargetGroupStringEnumContainer {
	private transient long swigCPtr;

	public GenerationTargetGroups(long cPtr, boolean cMemoryOwn) {
		// The parent receives the pointer converted to its own type while swigCPtr keeps the
		// original, so each level deletes through the pointer of its own type.
		super(coregenCommon.GenerationTargetGroups_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(GenerationTargetGroups obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coregenCommon.delete_GenerationTargetGroups(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public static GenerationTargetGroup UNKNOWN() {
		// Each accessor builds a new wrapper on every call, so two calls for the same group give
		// distinct Java objects that cannot be compared with ==.
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_UNKNOWN(), false);
	}

	public static GenerationTargetGroup ALL() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_ALL(), false);
	}

	public static GenerationTargetGroup NONE() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_NONE(), false);
	}

	public static GenerationTargetGroup INSTANTIATION_TEMPLATE() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_INSTANTIATION_TEMPLATE(),
				false);
	}

	public static GenerationTargetGroup SYNTHESIS() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_SYNTHESIS(), false);
	}

	public static GenerationTargetGroup SIMULATION() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_SIMULATION(), false);
	}

	public static GenerationTargetGroup IMPLEMENTATION() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_IMPLEMENTATION(), false);
	}

	public static GenerationTargetGroup C_SIMULATION() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_C_SIMULATION(), false);
	}

	public static GenerationTargetGroup EXAMPLES() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_EXAMPLES(), false);
	}

	public static GenerationTargetGroup TESTBENCH() {
		return new GenerationTargetGroup(
				coregenCommon.GenerationTargetGroups_TESTBENCH(), false);
	}
}
