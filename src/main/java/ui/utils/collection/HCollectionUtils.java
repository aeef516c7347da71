package ui.utils.collection;

import java.util.Collection;
import java.util.Map;

/**
 * Collection helpers.
 */
public class HCollectionUtils {

    /** @return true when the collection is not null and not empty. */
    public static boolean isValid(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** @return true when the map is not null and not empty. */
    public static boolean isValid(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
