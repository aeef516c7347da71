package ui.frmwork;

import engine.Engine;

/**
 * Stand-in for the engine's system builder command module: each call hands the engine a line with
 * the call and its arguments, and answers 0 (success).
 */
public class rsbcmdi {

    public static int HRSBTcCommands_setCurrentDesign(String systemName) {
        Engine.eval("HRSBTcCommands_setCurrentDesign " + systemName);
        return 0;
    }

    public static int HRSBTcCommands_applyBoardAutomation(String intf, String vlnv, String blockName, String busIf, String systemName) {
        Engine.eval("HRSBTcCommands_applyBoardAutomation " + intf + " " + vlnv + " " + blockName + " " + busIf + " " + systemName);
        return 0;
    }

    public static int HRSBTcCommands_setPresets(String systemName, String blockName, String intf) {
        Engine.eval("HRSBTcCommands_setPresets " + systemName + " " + blockName + " " + intf);
        return 0;
    }

    public static int HRSBTcCommands_createIPBlock(String systemName, String parentBlock, String vlnv, String blockName) {
        Engine.eval("HRSBTcCommands_createIPBlock " + systemName + " " + parentBlock + " " + vlnv + " " + blockName);
        return 0;
    }

    public static int HRSBTcCommands_applyBdAutomation(String systemName, String blockName, String rule, String options) {
        Engine.eval("HRSBTcCommands_applyBdAutomation " + systemName + " " + blockName + " " + rule + " " + options);
        return 0;
    }
}
