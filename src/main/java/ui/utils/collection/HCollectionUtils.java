package ui.utils.collection;

import java.util.Collection;
import java.util.Map;

/**
 * Collection and array helpers.
 */
public class HCollectionUtils {

    /** @return true when the list holds the string. */
    public static boolean contains(java.util.List<String> list, String str) {
        // A null list gives false rather than throwing.
        return list != null && list.contains(str);
    }

    /** @return true when the collection is not null and not empty. */
    public static boolean isValid(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** @return true when the map is not null and not empty. */
    public static boolean isValid(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * A valid array is non-null and not empty.
     */
    public static boolean isValid(Object[] array) {
        return array != null && array.length > 0;
    }

    /**
     * The strings joined by the delimiter, each in double quotes when isWrapEachStringWithQuotes.
     */
    public static String toString(String[] strings, String delimiter, boolean isWrapEachStringWithQuotes) {
        // A null array throws. The delimiter is added only once the builder holds text: {"a","b"}
        // with "," gives a,b, or "a","b" when quoted.
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            if (sb.length() > 0) {
                sb.append(delimiter);
            }
            sb.append(isWrapEachStringWithQuotes ? "\"" + s + "\"" : s);
        }
        return sb.toString();
    }

    /**
     * Each element is unboxed, so a null element or a null list throws NullPointerException. An
     * empty list gives an empty array.
     */
    public static int[] toIntArray(java.util.List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /** @return a new list of the objects, or null when there are none given. */
    public static java.util.Collection<ui.data.Selectable> cloneSelectables(java.util.Collection<ui.data.Selectable> selectables) {
        // Only the collection is copied, not the objects in it. Adding to or removing from the
        // copy leaves the argument as it was.
        return selectables == null ? null : new java.util.ArrayList<ui.data.Selectable>(selectables);
    }
}
