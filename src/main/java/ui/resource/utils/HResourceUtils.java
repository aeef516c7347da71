package ui.resource.utils;
import ui.frmwork.resource.HResource;

/**
 * Helpers on the texts of resources.
 */
public class HResourceUtils {

    /** @return the label text without its trailing colon, as a description */
    public static String getDescription(String labelText) {
        // A null label counts as empty. Trimming first lets a colon before trailing spaces go too:
        // "Name: " gives "Name".
        String text = labelText == null ? "" : labelText.trim();
        return text.endsWith(":") ? text.substring(0, text.length() - 1) : text;
    }

    /** @return the description of the resource: its name, or "" for none. */
    public static String getDescription(HResource resource) {
        return resource == null ? "" : resource.getEnumName();
    }

    /** The tooltip that the next component made from a resource id takes, or null for none. */
    public static String ms_tipUseCaption;
}
