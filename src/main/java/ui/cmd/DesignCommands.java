package ui.cmd;

import ui.data.common.collection.StringVector;
import ui.project.Project;

/**
 * The Tcl commands on the project's design settings, run through the command processor.
 */
public class DesignCommands {

    /** Sets the folders the project reads IP definitions from. */
    public static void setIPRepoPaths(Project project, StringVector paths) {
        StringBuilder line = new StringBuilder("set_property ip_repo_paths {");
        for (int i = 0; i < paths.size(); i++) {
            line.append(i == 0 ? "" : " ").append(paths.get(i));
        }
        CommandsProcessor.sharedInstance().execTclCommand(line + "} [current_project]");
    }
}
