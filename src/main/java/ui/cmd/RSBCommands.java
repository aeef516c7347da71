package ui.cmd;

import ui.data.systembuilder.RSBSystem;
import ui.frmwork.rsbcmdi;
import ui.project.Project;

/**
 * The engine's system builder commands, as the views run them.
 */
public class RSBCommands {

    /** Makes the system the engine's current block design. */
    public static void setCurrentDesign(Project project, RSBSystem system) {
        rsbcmdi.HRSBTcCommands_setCurrentDesign(system.getName());
    }
}
