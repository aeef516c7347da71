package ui.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * String helpers used across the program.
 */
public class Strings {

    /** @return true when the object is not null and its text is not empty. */
    public static boolean isValid(Object obj) {
        return obj != null && obj.toString().length() > 0;
    }

    /** @return true when the string is not null and not empty. */
    public static boolean isValid(String str) {
        return str != null && str.length() > 0;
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
}
