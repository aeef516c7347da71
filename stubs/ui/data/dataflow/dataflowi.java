package ui.data.dataflow;

import engine.Engine;

/**
 * Stand-in for the engine's dataflow module: each getter answers the value kept for the handle in
 * the shared engine stand-in; a list of objects is kept as an array of their handles.
 */
public class dataflowi {

    public static String DataflowPath_getName(long cPtr) {
        return Engine.get(cPtr, "DataflowPath_getName", "");
    }

    public static long[] DataflowPath_getAllInstances(long cPtr) {
        return Engine.get(cPtr, "DataflowPath_getAllInstances", new long[0]);
    }

    public static long[] DataflowPath_getAllNets(long cPtr) {
        return Engine.get(cPtr, "DataflowPath_getAllNets", new long[0]);
    }
}
