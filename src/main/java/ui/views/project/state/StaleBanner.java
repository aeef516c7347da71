package ui.views.project.state;

import javax.swing.BorderFactory;

import ui.utils.swing.border.HRoundedBorder;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;

/**
 * The "Out-of-date" mark shown beside the project's state, inside a rounded border unless that
 * is turned off.
 */
public class StaleBanner extends HLabel {

    public StaleBanner() {
        super("Out-of-date");
        // A fixed name lets the banner be found by name.
        setName("stale_banner");
        setShowRoundedBorder(true);
    }

    public void setShowRoundedBorder(boolean show) {
        // Without the rounded border, a 5-pixel empty inset on the left still keeps the text apart
        // from what sits beside it.
        setBorder(show ? new HRoundedBorder(HColorUtils.DEFAULT_BORDER_COLOR_PROVIDER, 1, 6) : BorderFactory.createEmptyBorder(0, 5, 0, 0));
    }
}
