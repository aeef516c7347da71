package ui.utils.system.memory;

import ui.utils.HSystem;
import ui.utils.time.HTimeUtils;

/**
 * Logs how long a step took when it took longer than its threshold.
 */
public class HProfiler {

    /** @param thresholdMs the time in milliseconds above which the step is logged */
    public static void log(String name, long startMs, float thresholdMs) {
        long elapsed = HTimeUtils.now() - startMs;
        // Only a step taking strictly longer than the threshold is logged; one taking exactly
        // thresholdMs is not.
        if (elapsed > thresholdMs) {
            HSystem.log(name + ": " + elapsed + " ms");
        }
    }
}
