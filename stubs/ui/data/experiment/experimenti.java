package ui.data.experiment;

import engine.Engine;

/**
 * Stand-in for the engine's experiment (runs) module: each getter answers the value kept for the
 * handle in the shared engine stand-in.
 */
public class experimenti {

    public static boolean ExpRun_isRunning(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isRunning", false);
    }
}
