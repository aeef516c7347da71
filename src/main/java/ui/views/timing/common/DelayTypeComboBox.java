package ui.views.timing.common;

import javax.swing.JComboBox;

import ui.dlg.timing.DelayType;

/**
 * The delay type of a timing report: max or min, and min_max when several corners are timed.
 */
public class DelayTypeComboBox extends JComboBox<DelayType> {

    /**
     * MAX and MIN are always listed first, in that order.
     */
    public DelayTypeComboBox(boolean isMultiCornerEnabled) {
        addItem(DelayType.MAX);
        addItem(DelayType.MIN);
        setMultiCornerEnabled(isMultiCornerEnabled);
    }

    /** Offers min_max only while several corners are timed. */
    public void setMultiCornerEnabled(boolean isEnabled) {
        // The cast relies on the DefaultComboBoxModel that JComboBox creates. The presence check
        // makes repeated calls harmless: MIN_MAX is never added twice or removed when absent.
        boolean hasMinMax = ((javax.swing.DefaultComboBoxModel<DelayType>) getModel()).getIndexOf(DelayType.MIN_MAX) >= 0;
        if (isEnabled && !hasMinMax) {
            // Always appended after MIN, so it is the last item.
            addItem(DelayType.MIN_MAX);
        }
        else if (!isEnabled && hasMinMax) {
            removeItem(DelayType.MIN_MAX);
        }
    }
}
