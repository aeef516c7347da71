package ui.utils.swing.border;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import ui.utils.swing.color.HColorUtils;

/**
 * Borders of the look and feel.
 */
public class HBorderUtils {

    /**
     * A one pixel line in the thin border colour; on top only when isTopOnly is true.
     */
    public static Border createLineBorder(boolean isTopOnly) {
        // Matte insets (1, 0, 0, 0) paint only the top edge; the other sides take no space.
        return isTopOnly ? BorderFactory.createMatteBorder(1, 0, 0, 0, HColorUtils.getSyntheticaThinBorderColor())
                         : BorderFactory.createLineBorder(HColorUtils.getSyntheticaThinBorderColor());
    }

    /** A line in the thick border colour on each side that is asked for. */
    public static Border createThickBorder(boolean top, boolean left, boolean bottom, boolean right) {
        // Each flag becomes an inset of 1 or 0, so (true, false, true, false) draws lines on top
        // and bottom only.
        return BorderFactory.createMatteBorder(top ? 1 : 0, left ? 1 : 0, bottom ? 1 : 0, right ? 1 : 0,
                HColorUtils.getSyntheticaThickBorderColor());
    }

    /**
     * Same thin colour as createLineBorder(false), so scroll panes and thin boxes match.
     */
    public static Border createScrollPaneBorder() {
        return BorderFactory.createLineBorder(HColorUtils.getSyntheticaThinBorderColor());
    }

    /** Gives the component the border of a scroll pane. */
    public static void addScrollPaneBorder(javax.swing.JComponent comp) {
        // Replaces any border the component already had.
        comp.setBorder(createScrollPaneBorder());
    }

    /** @return a one pixel line all round, in the thin border colour. */
    public static Border createThinBorder() {
        return createLineBorder(false);
    }

    /** @return a one-pixel line on the chosen sides. */
    public static Border createThinBorder(boolean top, boolean left, boolean bottom, boolean right) {
        return BorderFactory.createMatteBorder(top ? 1 : 0, left ? 1 : 0, bottom ? 1 : 0, right ? 1 : 0,
                java.awt.Color.GRAY);
    }
}
