package ui.data.chipscope;

import engine.Engine;

/**
 * Stand-in for the engine's debug core module: each getter answers the value kept for the handle
 * in the shared engine stand-in.
 */
public class debugi {

    public static String DebugChannel_getName(long cPtr) {
        return Engine.get(cPtr, "DebugChannel_getName", "");
    }

    public static long DebugChannel_getProbedNet(long cPtr) {
        return Engine.get(cPtr, "DebugChannel_getProbedNet", 0L);
    }

    public static long DebugChannel_getProbedInstTerm(long cPtr) {
        return Engine.get(cPtr, "DebugChannel_getProbedInstTerm", 0L);
    }

    public static long DebugChannel_getInstTerm(long cPtr) {
        return Engine.get(cPtr, "DebugChannel_getInstTerm", 0L);
    }
}
