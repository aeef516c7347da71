package ui.frmwork;

/**
 * Stand-in for the engine's driver module: no Tcl event loop runs.
 */
public class driveri {

    public static boolean isTclEventLoopRunning() {
        return false;
    }
}
