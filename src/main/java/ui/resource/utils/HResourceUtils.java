package ui.resource.utils;

/**
 * Helpers on the texts of resources.
 */
public class HResourceUtils {

    /** @return the label text without its trailing colon, as a description */
    public static String getDescription(String labelText) {
        String text = labelText == null ? "" : labelText.trim();
        return text.endsWith(":") ? text.substring(0, text.length() - 1) : text;
    }
}
