package ui.utils;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import ui.cmd.CommandsProcessor;
import ui.data.common.EnvUtils;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.UserPreferences;
import ui.frmwork.tcltasksi;

/**
 * System-wide settings and services of the program: run modes, the operating system, logging and
 * the busy state. Each setting comes from a system property of the same name under "ui.", so a
 * start script or a test sets it; none is fixed.
 */
public class HSystem {

    private static final EnvUtils ms_envUtils = new EnvUtils();

    private static boolean ms_commandRunning = false;
    private static boolean ms_stopGui = false;
    /**
     * Stays -1 until exit sets it.
     */
    private static int ms_exitCompletionCode = -1;

    private static boolean _flag(String name, boolean defValue) {
        // Read on every call. Only "true", in any case, is true; other text such as "yes" is
        // false. An unset property gives the default.
        return Boolean.parseBoolean(System.getProperty("ui." + name, Boolean.toString(defValue)));
    }

    /** @return true when the upgraded (themed) look and feel is in use. */
    public static boolean upgradeLookAndFeel() {
        return _flag("upgradeLookAndFeel", true);
    }

    /** Language server support in the code editor (system property ui.lspEnabled). */
    public static boolean isLSPEnabled() {
        return _flag("lspEnabled", false);
    }

    /**
     * This shared list is handed out directly; views add and remove themselves on it.
     */
    private static final java.util.List<ui.views.texteditor.ICodeView> ms_activeCodeViews = new java.util.ArrayList<>();

    /** @return the code views open now; each view adds itself when made. */
    public static java.util.List<ui.views.texteditor.ICodeView> getAllActiveCodeViews() {
        return ms_activeCodeViews;
    }

    /** Test keys turn on hidden parts of the program (system property ui.testKey.<key>). */
    public static boolean isTestKey(String key) {
        return _flag("testKey." + key, false);
    }

    /** Regression runs (system property ui.regression). */
    public static boolean isRegressionMode() {
        return _flag("regression", false);
    }

    /** Runs driven by the robot recorder (system property ui.robot). */
    public static boolean isRobotRunningMode() {
        return _flag("robot", false);
    }

    public static boolean isRegressionOrRobotMode() {
        return isRegressionMode() || isRobotRunningMode();
    }

    public static boolean isRegressionNonRobotMode() {
        return isRegressionMode() && !isRobotRunningMode();
    }

    /** Runs that show only the system builder (system property ui.systemViewMode). */
    public static boolean isSystemViewMode() {
        return _flag("systemViewMode", false);
    }

    /** Debug output of the code editor for tool developers (system property ui.debugCodeEditor). */
    public static boolean isDebugCodeEditor() {
        return _flag("debugCodeEditor", false);
    }

    public static boolean isLabtoolsStandaloneMode() {
        return _flag("labtoolsStandaloneMode", false);
    }

    /**
     * Whether the platform's font scaling options are honoured (system property
     * ui.osFontScaling, default false).
     */
    public static boolean hasOsFontScalingOptions() {
        return _flag("osFontScaling", false);
    }

    /** @return true when help buttons are shown and commands answer "-help" with the help dialog. */
    public static boolean showHelp() {
        return _flag("showHelp", true);
    }

    public static String getAppName() {
        return System.getProperty("ui.appName", "FPGA Design");
    }

    public static EnvUtils getEnvUtils() {
        return ms_envUtils;
    }

    /** @return the folder that holds the user's preferences. */
    public static String getPreferencesDirectoryPath() {
        // Without the property, the folder is ".fpgadesign" in the user's home folder.
        return System.getProperty("ui.preferencesDir",
                System.getProperty("user.home") + File.separator + ".fpgadesign");
    }

    private static String _osName() {
        // Lowercased with Locale.ROOT, so the check does not depend on the default locale.
        return System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
    }

    /** @return the operating system's name and version. */
    public static String getOSNameVerbose() {
        return System.getProperty("os.name", "") + " " + System.getProperty("os.version", "");
    }

    public static boolean isWindows() {
        return _osName().startsWith("windows");
    }

    public static boolean isWindows10() {
        // Exact, case-sensitive comparison with the whole os.name.
        return System.getProperty("os.name", "").equals("Windows 10");
    }

    public static boolean isLinux() {
        return _osName().startsWith("linux");
    }

    /** @return true on an Ubuntu system, as /etc/os-release tells. */
    public static boolean isUbuntu() {
        if (!isLinux()) {
            return false;
        }
        try {
            // Read in the platform's default charset. A missing or unreadable file gives false.
            String release = new String(java.nio.file.Files.readAllBytes(new File("/etc/os-release").toPath()));
            return release.toLowerCase(Locale.ROOT).contains("ubuntu");
        }
        catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * Writes a line to the log, standard error. An error is always echoed; another line only when
     * echo is asked for or the debug setting is on.
     */
    public static void log(String msg, boolean isError, boolean echo) {
        // The debug flag is read on every call.
        if (isError || echo || _flag("debug", false)) {
            System.err.println(msg);
        }
    }

    /** Writes the message to the log. */
    public static void log(String msg) {
        log(msg, false, false);
    }

    public static void debug(Throwable exception) {
        StringWriter text = new StringWriter();
        exception.printStackTrace(new PrintWriter(text));
        // Stack traces reach the log only when the debug setting is on.
        log(text.toString(), false, false);
    }

    public static void out(String msg) {
        System.out.println(msg);
    }

    /** Prints the message; as an error when isError. */
    public static void out(String msg, boolean isError) {
        (isError ? System.err : System.out).println(msg);
    }

    public static void err(String msg) {
        // Errors are always written.
        log(msg, true, true);
    }

    public static boolean isStopGui() {
        return ms_stopGui;
    }

    public static void setCommandRunning(boolean isRunning) {
        ms_commandRunning = isRunning;
    }

    public static int getExitCompletionCode() {
        return ms_exitCompletionCode;
    }

    /**
     * Stores the preferences and ends the program with the given completion code.
     *
     * @param completionCode the process exit code
     */
    public static void exit(int completionCode, boolean isAsk) {
        // Set first, so isStopGui already reads true while the preferences are stored.
        ms_stopGui = true;
        // No preferences are stored when no shared instance exists yet.
        if (UserPreferences.sharedInstance() != null) {
            UserPreferences.sharedInstance().store();
        }
        // Stored before System.exit, which never returns, so shutdown hooks can read it.
        ms_exitCompletionCode = completionCode;
        System.exit(completionCode);
    }

    /** @return true while a Tcl file is being sourced. */
    public static boolean isSourcingTclFile() {
        return CommandsProcessor.sharedInstance().isSourcingFile();
    }

    /** @return true while a long task runs in the background. */
    public static boolean isLongTaskRunning() {
        return ProgressDialog.isLongTaskRunning();
    }

    /** @return the active window of the program, or null when none is active. */
    public static Window getActiveTopLevelWindow() {
        // Null when another application has the focus.
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    }

    /**
     * Whether a long task runs in the background, which the caller must then wait for.
     */
    public static boolean checkLongTaskRunning(Component parent) {
        return ProgressDialog.isLongTaskRunning();
    }

    /**
     * Repaints every window of the program.
     */
    public static void updateGui() {
        for (Window w : Window.getWindows()) {
            // Windows that are not displayable, such as disposed ones, are skipped.
            if (w.isDisplayable()) {
                w.repaint();
            }
        }
    }

    /** Frank mode: the plain layout without decorations (system property ui.frankMode). */
    public static boolean isFrankMode() {
        return _flag("frankMode", false);
    }

    public static void setPreference(String name, boolean value) {
        UserPreferences.sharedInstance().setPreference(name, value);
    }

    public static void setPreference(String name, String value) {
        UserPreferences.sharedInstance().setPreference(name, value);
    }

    /** @return true when the engine grants the debug licence. */
    public static boolean isDebugLicensed() {
        // The engine is asked on every call.
        return tcltasksi.is_debug_licensed();
    }

    /** Writes the exception to the log. */
    public static void log(Throwable exception) {
        debug(exception);
    }

    /** A development setting (system property ui.ssah). */
    public static boolean _ssah() {
        return _flag("ssah", false);
    }

    /** Whether version 3 of the processing system IP replaces version 2.1 (system property ui.useCIPSV3, default false). */
    public static boolean useCIPSV3() {
        return _flag("useCIPSV3", false);
    }

    /** Has the memory of closed results given back. */
    public static void trashcan() {
        // System.gc only requests a collection, and the VM may ignore it.
        System.gc();
    }

    /** Runs of the platform design manager (system property ui.pdmMode). */
    public static boolean isPdmMode() {
        return _flag("pdmMode", false);
    }

    /** Throws an error of the message, writing it to the log first when isLog. */
    public static void throwException(String msg, boolean isLog) {
        if (isLog) {
            // Logged as an error, so it is always written.
            log(msg, true, false);
        }
        // Unchecked, so callers need not declare it.
        throw new IllegalStateException(msg);
    }

    /** Runs that show only one IP's customisation in the main window (system property ui.startIPGui). */
    public static boolean isStartIPGuiMode() {
        return _flag("startIPGui", false);
    }

    /** Why the program is busy with something the user does in a dialog. */
    public enum ReasonGuiIsBusy {
        UNKNOWN,
        IP_CUSTOMIZATION
    }

    /**
     * Null while the program is not busy.
     */
    private static ReasonGuiIsBusy ms_guiBusyReason = null;
    private static boolean ms_robotShouldWait = false;

    /** Marks the program busy, or no longer busy, for no particular reason. */
    public static void setGuiBusy(boolean isBusy) {
        setGuiBusy(isBusy, ReasonGuiIsBusy.UNKNOWN);
    }

    /** Marks the program busy for the reason, or no longer busy. */
    public static void setGuiBusy(boolean isBusy, ReasonGuiIsBusy reason) {
        // Clearing always sets null, whatever reason is passed.
        ms_guiBusyReason = isBusy ? reason : null;
    }

    /** Holds the robot recorder's next step, or lets it go on. */
    public static void setRobotShouldWait(boolean shouldWait) {
        ms_robotShouldWait = shouldWait;
    }

    /** Whether address paths can be locked in the address editor (system property ui.addrPathLockEnabled, default true). */
    public static boolean isAddrPathLockEnabled() {
        return _flag("addrPathLockEnabled", true);
    }

    /** Whether a double click on an address path shows its graph (system property ui.showAddrPathGraph, default false). */
    public static boolean showAddrPathGraph() {
        return _flag("showAddrPathGraph", false);
    }
}
