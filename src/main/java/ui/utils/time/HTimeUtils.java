package ui.utils.time;

/**
 * Time helpers.
 */
public class HTimeUtils {

    /**
     * The current time in milliseconds.
     */
    public static long now() {
        // Wall-clock time, so differences jump when the system clock is changed.
        return System.currentTimeMillis();
    }
}
