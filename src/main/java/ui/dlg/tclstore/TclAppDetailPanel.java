package ui.dlg.tclstore;

import java.awt.Component;

import ui.data.tclapp.TclApp;
import ui.utils.jide.popup.HPopup;

/**
 * Details of a Tcl app of the store.
 */
public class TclAppDetailPanel {

    /** @return a popup telling what the catalogue's revision of the app brings. */
    public static HPopup createWhatsNewPopup(Component owner, final String appName) {
        return new HPopup(new HPopup.HPopupContent() {
            public Component getComponent() {
                // The what's-new text is shown in a text component without a scroll pane.
                return HPopup.getTextComponentNoScroll(TclApp.getWhatsNew(appName));
            }

            public String getTitle() {
                return "What's New in " + TclApp.getDisplayName(appName);
            }
        }, owner);
    }
}
