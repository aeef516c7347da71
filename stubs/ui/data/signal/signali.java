package ui.data.signal;

import engine.Engine;

/**
 * Stand-in for the engine's port signal module: each getter answers the value kept for the handle
 * in the shared engine stand-in.
 */
public class signali {

    public static String Signal_getName(long cPtr) {
        return Engine.get(cPtr, "Signal_getName", "");
    }

    public static long Signal_getTerminal(long cPtr) {
        return Engine.get(cPtr, "Signal_getTerminal", 0L);
    }
}
