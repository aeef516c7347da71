package ui.data.xgd.utils;

import ui.utils.HSystem;

/**
 * Timing helpers of the device graphics: a start time, and a log line when a step took longer than
 * its limit.
 */
public class XgdUtils {

    /** @return the time now, in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** Logs the step when it took more than the limit, in seconds, since the start time. */
    public static void debug(String step, long startMs, float limitSeconds) {
        // Dividing by 1000.0f keeps fractions of a second, e.g. 1500 ms gives 1.5 s.
        float seconds = (now() - startMs) / 1000.0f;
        // A step that took exactly the limit is not logged.
        if (seconds > limitSeconds) {
            HSystem.log(step + " took " + seconds + " s", false, false);
        }
    }
}
