package ui.utils.collection;

import java.util.Collection;

/**
 * Collection helpers.
 */
public class HCollectionUtils {

    /** @return true when the collection is not null and not empty. */
    public static boolean isValid(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
