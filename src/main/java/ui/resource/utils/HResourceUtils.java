package ui.resource.utils;

/**
 * Helpers of the resource ids.
 */
public class HResourceUtils {

    /** The tooltip caption that the next component built reads. */
    public static String ms_tipUseCaption;
}
