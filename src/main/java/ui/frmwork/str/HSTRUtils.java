package ui.frmwork.str;

import java.util.ArrayList;
import java.util.List;

/**
 * The robot recorder: components register with it and hand it the commands of the user actions
 * they see, which it keeps in its log.
 */
public class HSTRUtils {

    private static final List<String> ms_log = new ArrayList<String>();

    /**
     * Installs the component's listeners with a runnable that logs its current robot command.
     */
    public static void registerComponent(final iSTRComponent comp) {
        // The runnable reads the command when it runs, not now, so each action logs the
        // component's command at that moment. Null or empty commands are skipped.
        comp.initSTRComponentListener(() -> {
            String cmd = comp.getRobotCommand();
            if (cmd != null && !cmd.isEmpty()) {
                log(new StringBuilder(cmd));
            }
        });
    }

    /**
     * Runs the component's logging runnable for the action now being handled.
     */
    public static void processSTREvent(Runnable r, boolean isInvokeLater) {
        // A null runnable is ignored; otherwise it runs on the calling thread before this returns.
        if (r != null) {
            r.run();
        }
    }

    /**
     * Pending text typed in the focused component is logged by that component itself, so there
     * is nothing left to flush here.
     */
    public static void processFocusOwner() {
    }

    /**
     * Zero until the first log, so until then the time since the last log is the time since the
     * epoch.
     */
    private static long ms_lastLogTime;

    public static synchronized void log(StringBuilder sb) {
        if (sb != null) {
            // The text is copied now, so later changes to the builder never reach the log.
            ms_log.add(sb.toString());
            ms_lastLogTime = System.currentTimeMillis();
        }
    }

    /** @return the command logged last, or null. */
    public static synchronized String getLastLogged() {
        return ms_log.isEmpty() ? null : ms_log.get(ms_log.size() - 1);
    }

    /** @return the milliseconds since the last command was logged. */
    public static synchronized long getMillisSinceLastLog() {
        return System.currentTimeMillis() - ms_lastLogTime;
    }
}
