package ui.resource.utils;

/**
 * Helpers of the resource ids.
 */
public class HResourceUtils {

    /** The tooltip that the next component made from a resource id takes, or null for none. */
    public static String ms_tipUseCaption;
}
