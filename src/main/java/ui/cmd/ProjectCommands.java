package ui.cmd;

import ui.project.Project;

/**
 * The Tcl commands on the project's settings, run through the command processor.
 */
public class ProjectCommands {

    /** Sets how the project manages the order and hierarchy of its sources. */
    public static void setSourceMgmtType(Project project, Project.SourceMgmtType type) {
        // The type's Tcl name goes into the line unquoted, so it has to be a single word.
        CommandsProcessor.sharedInstance().execTclCommand("set_property source_mgmt_mode " + type.getTclName() + " [current_project]");
    }
}
