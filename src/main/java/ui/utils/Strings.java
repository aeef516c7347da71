package ui.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * String helpers used across the program.
 */
public class Strings {

    /** @return true when the object is not null and its text is valid. */
    public static boolean isValid(Object obj) {
        return obj != null && isValid(obj.toString());
    }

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

    /** Replaces every occurrence of target in str with replacement; a null str stays null. */
    public static String replaceString(String str, String target, String replacement) {
        return str == null ? null : str.replace(target, replacement);
    }

    /** Joins the strings with the separator between them; null or empty gives "". */
    public static String join(Collection<String> strings, String separator) {
        return strings == null ? "" : String.join(separator, strings);
    }

    /** @return str cut to at most maxLength characters. */
    public static String truncate(String str, int maxLength) {
        return str != null && str.length() > maxLength ? str.substring(0, maxLength) : str;
    }

    /** Splits the text into its lines, without the line ends. */
    public static String[] getAllLines(String text) {
        return text.split("\\r?\\n", -1);
    }

    /** @return the items of the collection, each in single quotes, separated by ", ". */
    public static String collectionToString(Collection<?> items) {
        List<String> quoted = new ArrayList<String>();
        if (items != null) {
            for (Object item : items) {
                quoted.add("'" + item + "'");
            }
        }
        return String.join(", ", quoted);
    }

    /** @return true when the string is null. */
    public static boolean isNull(String str) {
        return str == null;
    }
}
