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
}
