package ui.data.device;

import engine.Engine;

/**
 * Stand-in for the engine's package module: objects are handles of the shared engine stand-in,
 * and each getter answers the value kept for its handle.
 */
public class pkg {

    public static long new_OptionalVoh__SWIG_0() {
        return Engine.newHandle();
    }

    /** Makes an optional holding the value; its value pointer is its own handle. */
    public static long new_OptionalVoh__SWIG_1(int value) {
        long cPtr = Engine.newHandle();
        Engine.set(cPtr, "OptionalVoh_get", value);
        Engine.set(cPtr, "OptionalVoh_get_ptr", cPtr);
        return cPtr;
    }

    public static void delete_OptionalVoh(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long OptionalVoh_get_ptr(long cPtr) {
        return Engine.get(cPtr, "OptionalVoh_get_ptr", 0L);
    }

    public static int OptionalVoh_get(long cPtr) {
        return Engine.get(cPtr, "OptionalVoh_get", 0);
    }

    public static boolean Package_is8orNewer(long cPtr) {
        return Engine.get(cPtr, "Package_is8orNewer", false);
    }

    /** @return the package pin kept for the package under the BEL's handle, or 0. */
    public static long Package_getPackagePin(long cPtr, long belPtr) {
        return Engine.get(cPtr, "Package_getPackagePin " + belPtr, 0L);
    }
}
