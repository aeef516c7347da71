package ui.data.coregen.xpegua;

import java.awt.Component;
import java.awt.Dialog;

import ui.data.coregen.IPDataWrapper;
import ui.data.coregen.IPInst;
import ui.dlg.core.CustomizeCoreDialog;
import ui.utils.Strings;

/**
 * Helpers of the customiser's pages, and the IP licence step of the customise dialog.
 */
public class XPG_JUtils {

	/**
	 * Disables the controls when the IP the dialog customises is locked, or needs a licence that is
	 * not found, so its parameters may not be changed.
	 */
	public static void disableComponentsForLockedIP(Dialog parent, Component... comps) {
		// Only the customise dialog knows its IP. Under any other parent the controls keep their
		// state.
		if (parent instanceof CustomizeCoreDialog) {
			IPInst ipInst = ((CustomizeCoreDialog) parent).getIPInstance();
			// A missing licence disables the controls even when the lock allows changes.
			if (!ipInst.getLock().allowParameterize() || isLicenseMissing(ipInst)) {
				for (Component comp : comps) {
					comp.setEnabled(false);
				}
			}
		}
	}

	/**
	 * The IP licence step every opening of the customise dialog runs: for an IP that needs a
	 * licence, the dialog shows the level found, and OK stays disabled while none is found.
	 */
	public static void checkIPLicense(CustomizeCoreDialog dlg) {
		IPInst ipInst = dlg.getIPInstance();
		// With no IP data there is no licence step, and the licence text and the OK button are
		// left as they were.
		if (ipInst.getIPData() != null && new IPDataWrapper(ipInst.getIPData()).requiresLicense()) {
			String level = new IPDataWrapper(ipInst.getIPData()).getLicenseLevel();
			dlg.setLicenseStr(level);
			// This both enables and disables OK, so running the step again after a licence is
			// found turns OK back on.
			dlg.enableOKButton(Strings.isValid(level));
		}
	}

	/** @return true when the IP needs a licence and the engine finds none */
	private static boolean isLicenseMissing(IPInst ipInst) {
		// This is the same test as in checkIPLicense. The two must agree, or OK could stay enabled
		// while the controls are disabled.
		return ipInst.getIPData() != null && new IPDataWrapper(ipInst.getIPData()).requiresLicense()
				&& !Strings.isValid(new IPDataWrapper(ipInst.getIPData()).getLicenseLevel());
	}
}
