/*
 * Opens a block design by sending the engine a Tcl command naming the file.
 */
package ui.views.fileset;

import ui.cmd.CommandsProcessor;
import ui.data.design.SrcFile;
import ui.views.task.PlanAheadTab;

/**
 * Opens source files of the project.
 */
public class OpenFileAction {

    /** Opens the block design of the file. */
    public static void openRSBFile(PlanAheadTab tab, SrcFile file) {
        CommandsProcessor.sharedInstance().execTclCommand("open_bd_design \"" + tclEscape(file.getName()) + "\"");
    }

    /**
     * Prefixes each backslash, quote, dollar, bracket or brace with a backslash, so a$b becomes
     * a\$b and the name stays one literal word.
     */
    private static String tclEscape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if ("\\\"$[]{}".indexOf(c) >= 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
