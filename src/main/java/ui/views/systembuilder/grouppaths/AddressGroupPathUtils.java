package ui.views.systembuilder.grouppaths;

import ui.data.common.ParamMgr;
import ui.frmwork.UserPreferences;

/**
 * Helpers of the address editor for address paths shown as groups.
 */
public class AddressGroupPathUtils {

    /** @return true when the parameter allows grouped paths and the user chose to see them */
    public static boolean isGroupedViewEnabled() {
        return ParamMgr.addrPathGroupEnabled()
            && UserPreferences.sharedInstance().getBoolPreference("RSB_ADDRESS_EDITOR_SHOW_EQUIVALENT_ADDRESS_GROUPS");
    }
}
