package ui.data.timing;

import engine.Engine;

/**
 * Stand-in for the engine's timing module: each getter answers the value kept for the handle in
 * the shared engine stand-in; a list of objects is kept as an array of their handles.
 */
public class timingi {

    public static String Path_getName(long cPtr) {
        return Engine.get(cPtr, "Path_getName", "");
    }

    public static long[] Path_getAllInstances(long cPtr) {
        return Engine.get(cPtr, "Path_getAllInstances", new long[0]);
    }

    public static long[] Path_getAllNets(long cPtr) {
        return Engine.get(cPtr, "Path_getAllNets", new long[0]);
    }

    public static long[] Path_getAllNetSegments(long cPtr, long netlist) {
        return Engine.get(cPtr, "Path_getAllNetSegments", new long[0]);
    }

    public static String Clock_getName(long cPtr) {
        return Engine.get(cPtr, "Clock_getName", "");
    }

    public static String Floorplan_generateTimingResultName(long cPtr, String prefix, int type) {
        return Engine.get(cPtr, "Floorplan_generateTimingResultName", "");
    }

    public static boolean Floorplan_isQuadTimingSupported(long cPtr) {
        return Engine.get(cPtr, "Floorplan_isQuadTimingSupported", false);
    }

    public static boolean Floorplan_isQuadTimingEnabled(long cPtr) {
        return Engine.get(cPtr, "Floorplan_isQuadTimingEnabled", false);
    }

    public static void Floorplan_setQuadTimingEnabled(long cPtr, boolean isEnabled) {
        Engine.set(cPtr, "Floorplan_isQuadTimingEnabled", isEnabled);
    }
}
