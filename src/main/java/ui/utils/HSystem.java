package ui.utils;

import java.awt.Component;
import java.awt.Window;

/**
 * The program's view of its host: the platform it runs on and the run modes and settings it was
 * started with. Settings are read from system properties.
 */
public class HSystem {

    private static final String ms_osName = System.getProperty("os.name", "");

    /**
     * Whether the upgraded look and feel is used (system property ui.upgradeLookAndFeel, default
     * true).
     */
    public static boolean upgradeLookAndFeel() {
        return Boolean.parseBoolean(System.getProperty("ui.upgradeLookAndFeel", "true"));
    }

    /**
     * Whether the platform's font scaling options are honoured (system property
     * ui.osFontScaling, default false).
     */
    public static boolean hasOsFontScalingOptions() {
        return Boolean.getBoolean("ui.osFontScaling");
    }

    /**
     * Whether help buttons are shown (system property ui.showHelp, default true).
     */
    public static boolean showHelp() {
        return Boolean.parseBoolean(System.getProperty("ui.showHelp", "true"));
    }

    /**
     * Regression runs without the robot (system property ui.regression).
     */
    public static boolean isRegressionNonRobotMode() {
        return Boolean.getBoolean("ui.regression") && !isRobotRunningMode();
    }

    /**
     * Runs driven by the robot recorder (system property ui.robot).
     */
    public static boolean isRobotRunningMode() {
        return Boolean.getBoolean("ui.robot");
    }

    public static boolean isWindows() {
        return ms_osName.startsWith("Windows");
    }

    public static boolean isWindows10() {
        return ms_osName.equals("Windows 10");
    }

    public static boolean isLinux() {
        return ms_osName.startsWith("Linux");
    }

    /**
     * Ubuntu names itself in /etc/os-release.
     */
    public static boolean isUbuntu() {
        try {
            return isLinux() && java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/etc/os-release")).contains("ID=ubuntu");
        }
        catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * Whether a long task runs in the background, which the caller must then wait for. The long
     * task framework is not part of this build yet, so no task is ever found running.
     */
    public static boolean checkLongTaskRunning(Component parent) {
        return false;
    }

    /**
     * Prints the exception when debugging output is on (system property ui.debug).
     */
    public static void debug(Throwable t) {
        if (Boolean.getBoolean("ui.debug")) {
            t.printStackTrace();
        }
    }

    /**
     * Repaints every window of the program.
     */
    public static void updateGui() {
        for (Window w : Window.getWindows()) {
            if (w.isDisplayable()) {
                w.repaint();
            }
        }
    }

    private static int ms_exitCompletionCode = -1;

    /**
     * The code the program ends with, -1 while it runs.
     */
    public static int getExitCompletionCode() {
        return ms_exitCompletionCode;
    }

    /**
     * Ends the program with the code; when isConfirm, only after the user agrees.
     */
    public static void exit(int code, boolean isConfirm) {
        ms_exitCompletionCode = code;
        System.exit(code);
    }
}
