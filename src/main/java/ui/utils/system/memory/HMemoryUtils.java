package ui.utils.system.memory;

import ui.utils.HSystem;

/**
 * Checks of the Java heap.
 */
public class HMemoryUtils {

    /** Share of the maximum heap in use above which checkMemory warns. */
    private static final double LOW_MEMORY_RATIO = 0.9;

    /**
     * Warns in the log when the heap in use is above nine tenths of its maximum.
     *
     * @param isCollect when true the garbage collector runs first
     */
    public static void checkMemory(boolean isCollect) {
        Runtime runtime = Runtime.getRuntime();
        if (isCollect) {
            // The collection is a request, which the JVM may ignore.
            runtime.gc();
        }
        // The heap in use is the allocated heap minus its free part; heap not yet allocated is not
        // counted.
        long used = runtime.totalMemory() - runtime.freeMemory();
        if (used > LOW_MEMORY_RATIO * runtime.maxMemory()) {
            // Shifting by 20 gives whole megabytes rounded down: 1,572,864 bytes shows as 1.
            HSystem.log("Memory is low: " + (used >> 20) + " MB used of " + (runtime.maxMemory() >> 20) + " MB",
                    true, true);
        }
    }
}
