package ui.data.msgmgr;

/**
 * Stand-in for the engine's message manager module: Tcl echo is off.
 */
public class messagemanageri {

    public static boolean isTclEchoOn() {
        return false;
    }
}
