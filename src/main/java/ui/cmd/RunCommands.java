package ui.cmd;

import java.util.Collection;

import ui.data.common.AttrSpec;
import ui.data.common.OptGroup;
import ui.data.experiment.report.ExpReportConfig;
import ui.data.experiment.run.ExpRun;
import ui.project.Project;

/**
 * The Tcl commands on the project's runs, run through the command processor.
 */
public class RunCommands {

    /** Resets the run; without nuke its directory is kept. */
    public static void resetRun(Project project, ExpRun run, boolean nuke) {
        // The trailing space in "-noclean_dir " separates the flag from the run name. With nuke
        // the line is just reset_run name.
        CommandsProcessor.sharedInstance().execTclCommand("reset_run " + (nuke ? "" : "-noclean_dir ") + run.getName());
    }

    /** Deletes the runs in one command; without nuke their directories are kept. */
    public static void deleteRunGroup(Project project, Collection<ExpRun> runs, boolean nuke) {
        // Names are joined unbraced, so runs a and b give delete_runs {a b}. An empty collection
        // gives delete_runs {}.
        StringBuilder names = new StringBuilder();
        for (ExpRun run : runs) {
            names.append(names.length() == 0 ? "" : " ").append(run.getName());
        }
        CommandsProcessor.sharedInstance().execTclCommand("delete_runs " + (nuke ? "" : "-noclean_dir ") + "{" + names + "}");
    }

    public static void setIncrementalDcp(ExpRun run, String dcpFile) {
        // The checkpoint path is braced so that a path with spaces stays one word.
        CommandsProcessor.sharedInstance().execTclCommand("set_property incremental_checkpoint {" + dcpFile + "} [get_runs " + run.getName() + "]");
    }

    /** Sets one option of a flow step of the run. */
    public static void configRun(Project project, ExpRun run, OptGroup opt, AttrSpec spec, int value) {
        // The int and boolean overloads format the value and use the String one. A boolean becomes
        // true or false.
        configRun(project, run, opt, spec, String.valueOf(value));
    }

    public static void configRun(Project project, ExpRun run, OptGroup opt, AttrSpec spec, boolean value) {
        configRun(project, run, opt, spec, String.valueOf(value));
    }

    public static void configRun(Project project, ExpRun run, OptGroup opt, AttrSpec spec, String value) {
        // The property name is braced as one word. Step A and option B give {STEPS.A.ARGS.B}, and
        // the value is braced after it.
        CommandsProcessor.sharedInstance().execTclCommand("set_property {STEPS." + opt.getName() + ".ARGS." + spec.getName()
                + "} {" + value + "} [get_runs " + run.getName() + "]");
    }

    public static void setReportDisplayName(ExpReportConfig report, String name) {
        CommandsProcessor.sharedInstance().execTclCommand("set_property DISPLAY_NAME {" + name + "} [get_report_configs " + report.getName() + "]");
    }

    public static void enableReport(ExpReportConfig report, boolean isEnabled) {
        CommandsProcessor.sharedInstance().execTclCommand("set_property IS_ENABLED " + isEnabled + " [get_report_configs " + report.getName() + "]");
    }

    /** Sets one option of the report. */
    public static void configReport(ExpReportConfig report, AttrSpec spec, String value) {
        CommandsProcessor.sharedInstance().execTclCommand("set_property {OPTIONS." + spec.getName() + "} {" + value + "} [get_report_configs " + report.getName() + "]");
    }

    /** Creates an implementation run of the configuration under the parent run. */
    public static void createConfigRun(Project project, String name, String parentRun, String configuration) {
        // Name, parent run and configuration go in unquoted, so each has to be a single word.
        CommandsProcessor.sharedInstance().execTclCommand("create_run " + name + " -parent_run " + parentRun + " -pr_config " + configuration);
    }

    /** Creates an implementation run under the abstract shell parent run, for the module instance ("instance:module"). */
    public static void createRMInstanceRun(Project project, String name, String parentRun, String rmInstance) {
        // The "instance:module" string is braced so it stays one word.
        CommandsProcessor.sharedInstance().execTclCommand("create_run " + name + " -parent_run " + parentRun + " -rm_instance {" + rmInstance + "}");
    }

    /** Sets the run's property to the value. */
    public static void setRunProperty(String runName, String property, String value) {
        CommandsProcessor.sharedInstance().execTclCommand("set_property " + property + " {" + value + "} [get_runs " + runName + "]");
    }

    /** Marks the run as up to date, whatever changed since it ran. */
    public static void forceUpToDate(Project project, ExpRun run) {
        // Sets NEEDS_REFRESH to false on the run. Nothing is rerun.
        CommandsProcessor.sharedInstance().execTclCommand("set_property NEEDS_REFRESH false [get_runs " + run.getName() + "]");
    }

    /** Opens the current synthesis run's design. */
    public static void openSynthResults(Project project) {
        CommandsProcessor.sharedInstance().execTclCommand("open_run " + _runName(project.getCurrSynthRun(), "-synthesis"));
    }

    /** Opens the synthesized netlist with the part and constraint set chosen, under the name. */
    public static void openSynthResults(Project project, ExpRun run, ui.data.design.FileSet cnsSet, ui.data.device.model.DeviceInfo part, String name) {
        // The run argument does not appear in the line. Only the name, the part and the constraint
        // set do.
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
        // With no run, Tcl evaluates [current_run kind] itself, for example [current_run
        // -implementation].
        return run != null ? run.getName() : "[current_run " + kind + "]";
    }
}
