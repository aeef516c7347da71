package ui.utils;

/**
 * String helpers used across the user interface.
 */
public class Strings {

    /**
     * A valid string is non-null and has some non-blank text.
     */
    public static boolean isValid(String str) {
        return str != null && !str.trim().isEmpty();
    }

    /**
     * Removes a trailing parenthesised part: "name (3)" gives "name ".
     */
    public static String stripTrailingParens(String str) {
        String trimmed = str.trim();
        if (trimmed.endsWith(")")) {
            int open = trimmed.lastIndexOf('(');
            if (open >= 0) {
                return str.substring(0, str.indexOf(trimmed) + open);
            }
        }
        return str;
    }
}
