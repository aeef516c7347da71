package ui.views.floorplan;

import engine.Engine;

/**
 * Stand-in for the engine's module of the floorplan's net segments: each getter answers the value
 * kept for the handle in the shared engine stand-in.
 */
public class floorplani {

    public static String NetSegment_getName(long cPtr) {
        return Engine.get(cPtr, "NetSegment_getName", "");
    }

    public static long NetSegment_getNet(long cPtr) {
        return Engine.get(cPtr, "NetSegment_getNet", 0L);
    }
}
