package ui.cmd;

import ui.data.common.collection.StringVector;
import ui.project.Project;

/**
 * The Tcl commands that open the designs built from the project's sources.
 */
public class DesignCommands {

    public static void openRtlDesign(Project project) {
        CommandsProcessor.sharedInstance().execTclCommand("synth_design -rtl -name rtl_1");
    }

    /** @param options further options of the elaboration, each a word of the command */
    public static void openRtlDesign(Project project, StringVector options) {
        String line = "synth_design -rtl -name rtl_1";
        for (String option : options.toList()) {
            line += " " + option;
        }
        CommandsProcessor.sharedInstance().execTclCommand(line);
    }

    public static void openDataflowDesign(Project project) {
        CommandsProcessor.sharedInstance().execTclCommand("synth_design -rtl -dataflow -name dataflow_1");
    }
}
