package ui.sdc;

import ui.cmd.CommandsProcessor;
import ui.data.PAFloorplan;

/**
 * Runs constraint and report commands on the engine for the current design.
 */
public class SdcCommands {

    private static PAFloorplan ms_currentDesign;

    /** Makes the floorplan's design the one the next commands work on. */
    public static void setCurrentDesign(PAFloorplan floorplan) {
        ms_currentDesign = floorplan;
    }

    /** Runs the Tcl command; @return the engine's completion code. */
    public static int executeCommand(String command) {
        return CommandsProcessor.sharedInstance().execTclCommand(command);
    }
}
