package ui.data.common;

/**
 * The program's parameters, read from system properties.
 */
public class ParamMgr {

    /**
     * Whether a dialog that opens under a minimised window flashes the task bar (system property
     * ui.flashTaskBar, default true).
     */
    public static boolean isFlashTaskBar() {
        return Boolean.parseBoolean(System.getProperty("ui.flashTaskBar", "true"));
    }
}
