package ui.dlg.common;

import java.awt.Color;

import ui.views.StaleBanner;

/**
 * The banner of the customise dialog that tells why the IP may not be changed, on the dialog's
 * background. It stays hidden until the dialog shows it.
 */
public class HACGCStaleBanner extends StaleBanner {

    public HACGCStaleBanner(boolean showRoundedBorder, Color background) {
        super(showRoundedBorder);
        setBackground(background);
        // The banner is hidden at the start, so it takes no space in the layout until it is shown.
        setVisible(false);
    }
}
