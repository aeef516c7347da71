package ui.cmd;

import ui.data.experiment.run.ExpRun;
import ui.project.Project;

/**
 * The Tcl commands on the project's runs and their results, run through the command processor.
 */
public class RunCommands {

    /** Marks the run as up to date, whatever changed since it ran. */
    public static void forceUpToDate(Project project, ExpRun run) {
        CommandsProcessor.sharedInstance().execTclCommand("set_property NEEDS_REFRESH false [get_runs " + run.getName() + "]");
    }
}
