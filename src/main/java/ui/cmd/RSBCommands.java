package ui.cmd;

import ui.data.coregen.IPDataWrapper;
import ui.data.systembuilder.RSBBlock;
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

    /** Applies the board presets of the interface to the block. */
    public static void setPresets(Project project, RSBSystem system, String blockName, String intf) {
        rsbcmdi.HRSBTcCommands_setPresets(system.getName(), blockName, intf);
    }

    /** Adds a block of the IP under the parent block. */
    public static void createIPBlock(Project project, RSBSystem system, RSBBlock parent, IPDataWrapper ip, String blockName) {
        rsbcmdi.HRSBTcCommands_createIPBlock(system.getName(), parent.getName(), ip.getIPData().getVLNV().getKey(), blockName);
    }

    /** Runs the block automation rule on the block with the options. */
    public static void appyBdAutomation(Project project, RSBSystem system, String blockName, String rule, String options) {
        rsbcmdi.HRSBTcCommands_applyBdAutomation(system.getName(), blockName, rule, options);
    }
}
