package ui.resource.utils;

import ui.frmwork.resource.HResource;

/**
 * Texts of resource ids.
 */
public class HResourceUtils {

    /** @return the description of the resource: its name, or "" for none. */
    public static String getDescription(HResource resource) {
        return resource == null ? "" : resource.getEnumName();
    }
}
