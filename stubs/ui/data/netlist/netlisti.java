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

    public static boolean Instance_isInternal(long cPtr) {
        return Engine.get(cPtr, "Instance_isInternal", false);
    }

    public static boolean Instance_isPrimitiveOrInternalAndEmpty(long cPtr) {
        return Engine.get(cPtr, "Instance_isPrimitiveOrInternalAndEmpty", false);
    }

    public static long InstTerm_getNet(long cPtr) {
        return Engine.get(cPtr, "InstTerm_getNet", 0L);
    }

    public static String Net_getName(long cPtr) {
        return Engine.get(cPtr, "Net_getName", "");
    }

    public static int Net_terminalCount(long cPtr) {
        return Engine.get(cPtr, "Net_terminalCount", 0);
    }

    public static int Net_instTermCount(long cPtr) {
        return Engine.get(cPtr, "Net_instTermCount", 0);
    }

    public static long Net_getTraversalObj(long cPtr, long netlist) {
        return Engine.get(cPtr, "Net_getTraversalObj", 0L);
    }

    public static String Terminal_getName(long cPtr) {
        return Engine.get(cPtr, "Terminal_getName", "");
    }

    public static String Netlist_getName(long cPtr) {
        return Engine.get(cPtr, "Netlist_getName", "");
    }

    public static boolean Netlist_isEmpty(long cPtr) {
        return Engine.get(cPtr, "Netlist_isEmpty", false);
    }

    public static long Netlist_getPrimitiveAncestor(long cPtr, long inst) {
        return Engine.get(cPtr, "Netlist_getPrimitiveAncestor", 0L);
    }

    public static long Netlist_getParentInstance(long cPtr, long net) {
        return Engine.get(cPtr, "Netlist_getParentInstance", 0L);
    }

    public static String Netlist_getHierName(long cPtr, long element) {
        return Engine.get(cPtr, "Netlist_getHierName", "");
    }

    public static long Netlist_getTopView(long cPtr) {
        return Engine.get(cPtr, "Netlist_getTopView", 0L);
    }

    public static String Instance_getCellName(long cPtr) {
        return Engine.get(cPtr, "Instance_getCellName", "");
    }

    public static boolean Instance_isLUT(long cPtr, long floorplan) {
        return Engine.get(cPtr, "Instance_isLUT", false);
    }
}
