package ui.frmwork;

/**
 * Stand-in for the engine's command module: command groups for undo have no effect.
 */
public class commandi {

    public static void startGroup() {
    }

    public static void endGroup() {
    }
}
