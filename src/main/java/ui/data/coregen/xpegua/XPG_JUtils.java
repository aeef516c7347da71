package ui.data.coregen.xpegua;

import java.awt.Component;
import java.awt.Dialog;

/**
 * Helpers of the customiser's pages.
 */
public class XPG_JUtils {

	/**
	 * Disables the control when the dialog that customises the IP is itself disabled, as it is
	 * while the IP may not be changed.
	 */
	public static void disableComponentsForLockedIP(Dialog parent, Component comp) {
		if (parent != null && !parent.isEnabled()) {
			comp.setEnabled(false);
		}
	}
}
