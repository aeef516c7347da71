package ui.data.device.node;

import engine.Engine;

/**
 * Stand-in for the engine's routing node module: each getter answers the value kept for the handle
 * in the shared engine stand-in; the bounds are four numbers (x, y, width, height), or null.
 */
public class nodei {

    public static String Node_getName(long cPtr) {
        return Engine.get(cPtr, "Node_getName", "");
    }

    public static boolean Node_isNetGap(long cPtr) {
        return Engine.get(cPtr, "Node_isNetGap", false);
    }

    /**
     * Ignores routeApi, which the native call passes on to the engine.
     */
    public static boolean Node_hasNet(long cPtr, long routeApi) {
        return Engine.get(cPtr, "Node_hasNet", false);
    }

    public static int[] Node_getBounds(long cPtr) {
        return Engine.get(cPtr, "Node_getBounds", (int[]) null);
    }
}
