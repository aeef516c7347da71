package ui.frmwork;

import engine.Engine;

/**
 * Stand-in for the engine's design commands module: each answer is the value kept for the
 * handle in the shared engine stand-in.
 */
public class designcmds {

    public static boolean HTCDesignCommands_canOpenElabDesign(long srcSet) {
        return Engine.get(srcSet, "HTCDesignCommands_canOpenElabDesign", false);
    }
}
