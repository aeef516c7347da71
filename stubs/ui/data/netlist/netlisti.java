package ui.data.netlist;

import engine.Engine;

/**
 * Stand-in for the engine's netlist module: each getter answers the value kept for the handle
 * in the shared engine stand-in.
 */
public class netlisti {

    public static String Instance_getName(long cPtr) {
        return Engine.get(cPtr, "Instance_getName", "");
    }

    public static long Instance_getTile(long cPtr, long placeApi) {
        return Engine.get(cPtr, "Instance_getTile", 0L);
    }

    public static String InstTerm_getName(long cPtr) {
        return Engine.get(cPtr, "InstTerm_getName", "");
    }

    public static long InstTerm_getInstance(long cPtr) {
        return Engine.get(cPtr, "InstTerm_getInstance", 0L);
    }

    public static long InstTerm_getSite(long cPtr, long placeApi) {
        return Engine.get(cPtr, "InstTerm_getSite", 0L);
    }
}
