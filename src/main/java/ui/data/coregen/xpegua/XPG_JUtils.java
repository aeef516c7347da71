package ui.data.coregen.xpegua;

import java.awt.Component;
import java.awt.Dialog;

import ui.dlg.core.CustomizeCoreDialog;

/**
 * Helpers of the customiser's pages.
 */
public class XPG_JUtils {

	/**
	 * Disables the control when the IP the dialog customises is locked, so its parameters may not
	 * be changed.
	 */
	public static void disableComponentsForLockedIP(Dialog parent, Component comp) {
		if (parent instanceof CustomizeCoreDialog
				&& !((CustomizeCoreDialog) parent).getIPInstance().getLock().allowParameterize()) {
			comp.setEnabled(false);
		}
	}
}
