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

    /** Opens the current synthesis run's design. */
    public static void openSynthResults(Project project) {
        CommandsProcessor.sharedInstance().execTclCommand("open_run " + _runName(project.getCurrSynthRun(), "-synthesis"));
    }

    /** Opens the synthesized netlist with the part and constraint set chosen, under the name. */
    public static void openSynthResults(Project project, ExpRun run, ui.data.design.FileSet cnsSet, ui.data.device.model.DeviceInfo part, String name) {
        CommandsProcessor.sharedInstance().execTclCommand("link_design -name " + name + " -part " + part.getName() + " -constrset " + cnsSet.getName());
    }

    public static void openImplResult(Project project, ExpRun run) {
        CommandsProcessor.sharedInstance().execTclCommand("open_run " + _runName(run, "-implementation"));
    }

    public static void openIOPlanningResults(Project project) {
        CommandsProcessor.sharedInstance().execTclCommand("open_io_design -name io_1");
    }

    /** The run's name, or the command that names the current run of the kind. */
    private static String _runName(ExpRun run, String kind) {
        return run != null ? run.getName() : "[current_run " + kind + "]";
    }
}
