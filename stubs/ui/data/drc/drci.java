package ui.data.drc;

import engine.Engine;

/**
 * Stand-in for the engine's design rule check module: each answer is the value kept for the
 * handle in the shared engine stand-in.
 */
public class drci {

    public static boolean DRCMgr_hasCriticalMethodologyViolations(long floorplan) {
        return Engine.get(floorplan, "DRCMgr_hasCriticalMethodologyViolations", false);
    }
}
