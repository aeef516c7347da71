package ui.utils.swing.border;

import javax.swing.border.EmptyBorder;

import ui.utils.swing.SwingUtils;

/**
 * An empty border whose insets follow the display scaling.
 */
public class HEmptyBorder extends EmptyBorder {

    public HEmptyBorder(int top, int left, int bottom, int right) {
        // Insets are scaled once, here; a later scaling change does not resize this border.
        super(SwingUtils.scaleSize(new java.awt.Insets(top, left, bottom, right)));
    }
}
