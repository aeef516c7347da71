package ui.sdc;

import ui.cmd.CommandsProcessor;
import ui.data.Floorplan;
import ui.data.common.collection.StringVector;
import ui.project.Project;
import ui.utils.Strings;
import ui.data.PAFloorplan;

/**
 * Builds the power constraint commands and hands each to the engine as a Tcl line.
 */
public class SdcCommands {

    /** The value of a numeric argument that is left unchanged. */
    private static final int UNDEF = -9999;

    /**
     * Sets the supply voltages (name, value pairs) and every environment value given; an empty
     * string or -9999 leaves that value unchanged.
     */
    public static void setOperatingConditions(Project project, Floorplan floorplan, StringVector voltages,
            String powerBudget, String grade, String process, String junctionTemp, String ambientTemp,
            String thetaJA, String thetaSA, int airflow, String heatSink, String boardType, String boardTemp,
            String boardLayers, String thetaJB) {
        // Options are appended in this fixed order, and each one is left out when its value is
        // unset. A call with nothing set runs plain "set_operating_conditions".
        StringBuilder cmd = new StringBuilder("set_operating_conditions");
        if (!voltages.isEmpty()) {
            // All voltage entries are joined by single spaces into one braced Tcl word, as name
            // value name value.
            cmd.append(" -voltage {").append(Strings.join(voltages.toList(), " ")).append("}");
        }
        _option(cmd, "-design_power_budget", powerBudget);
        _option(cmd, "-grade", grade);
        _option(cmd, "-process", process);
        _option(cmd, "-junction_temp", junctionTemp);
        _option(cmd, "-ambient_temp", ambientTemp);
        _option(cmd, "-thetaja", thetaJA);
        _option(cmd, "-thetasa", thetaSA);
        // Airflow is an int, so it is checked against UNDEF here. It is then sent as text, braced
        // like the string options.
        if (airflow != UNDEF) {
            _option(cmd, "-airflow", String.valueOf(airflow));
        }
        _option(cmd, "-heatsink", heatSink);
        _option(cmd, "-board", boardType);
        _option(cmd, "-board_temp", boardTemp);
        _option(cmd, "-board_layers", boardLayers);
        _option(cmd, "-thetajb", thetaJB);
        _exec(cmd.toString());
    }

    public static void setOutputLoad(Project project, Floorplan floorplan, float value) {
        // The float is written as Java prints it: 2.5f gives "set_load 2.5 [all_outputs]".
        _exec("set_load " + value + " [all_outputs]");
    }

    /** Sets the toggle rate and static probability of a type of cells; -9999 leaves one unchanged. */
    public static void setDefaultSwitchingActivity(Project project, Floorplan floorplan, float toggleRate,
            float staticProb, String type) {
        _exec(_switchingActivity(type, staticProb, toggleRate));
    }

    /** Sets the design's default toggle rate and static probability; -9999 leaves one unchanged. */
    public static void setDefaultSwitchingActivity(Project project, Floorplan floorplan, float toggleRate,
            float staticProb) {
        StringBuilder cmd = new StringBuilder("set_switching_activity");
        _option(cmd, "-default_toggle_rate", toggleRate);
        _option(cmd, "-default_static_probability", staticProb);
        _exec(cmd.toString());
    }

    public static void setSwitchingActityRates(Project project, Floorplan floorplan, String type,
            float staticProb, float toggleRate) {
        _exec(_switchingActivity(type, staticProb, toggleRate));
    }

    public static void setToggleRate(Project project, Floorplan floorplan, String type, float staticProb,
            float toggleRate) {
        _exec(_switchingActivity(type, staticProb, toggleRate));
    }

    public static void setSwitchingActivityForResets(Project project, Floorplan floorplan, boolean isDeassert) {
        _exec("set_switching_activity -deassert_resets " + (isDeassert ? "1" : "0"));
    }

    /**
     * The type is braced so a type containing spaces stays one Tcl word.
     */
    private static String _switchingActivity(String type, float staticProb, float toggleRate) {
        StringBuilder cmd = new StringBuilder("set_switching_activity -type {" + type + "}");
        _option(cmd, "-static_probability", staticProb);
        _option(cmd, "-toggle_rate", toggleRate);
        return cmd.toString();
    }

    private static void _option(StringBuilder cmd, String option, float value) {
        // The comparison is exact, so only -9999 skips the option; any other value, e.g. -9998.5,
        // is sent.
        if (value != UNDEF) {
            cmd.append(" ").append(option).append(" ").append(value);
        }
    }

    private static void _option(StringBuilder cmd, String option, String value) {
        // A value that Strings.isValid rejects is left out. A value that passes is braced, so Tcl
        // takes it as one word without substitution.
        if (Strings.isValid(value)) {
            cmd.append(" ").append(option).append(" {").append(value).append("}");
        }
    }

    private static void _exec(String cmdLine) {
        CommandsProcessor.sharedInstance().execTclCommand(cmdLine);
    }

    /** @return true when the engine can check a command of the type before it is run */
    public static boolean isValidationSupported(ui.data.timing.constr.sdc.XdcType xdcType) {
        return xdcType.isValidationSupported();
    }

    /** Has the engine check the constraint command; @return true when it is valid */
    public static boolean validateXdcCmdLine(Floorplan floorplan, String cmdLine, String currentInstance) {
        // The engine answers 0 for a valid command; any other code means the command is invalid.
        return ui.data.timing.constr.sdc.sdcregisteri.validate_xdc_cmd_line(floorplan.getCPtr(), cmdLine,
                currentInstance) == 0;
    }

    private static PAFloorplan ms_currentDesign;

    /** Makes the floorplan's design the one the next commands work on. */
    public static void setCurrentDesign(PAFloorplan floorplan) {
        ms_currentDesign = floorplan;
    }

    /** Runs the Tcl command; @return the engine's completion code. */
    public static int executeCommand(String command) {
        // Unlike _exec, this returns the engine's completion code to the caller.
        return CommandsProcessor.sharedInstance().execTclCommand(command);
    }
}
