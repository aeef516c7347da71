package ui.views.waveform.util;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JComponent;

import ui.utils.Strings;
import ui.utils.swing.color.HColorUtils;

/**
 * Helpers of the waveform view's columns: row colours and the bottom margin under the rows.
 */
public class WaveformUtils {

    /** @return the colour of a "#rrggbb" text of the executive, or null for an empty one. */
    public static Color getColor(String color) {
        return Strings.isEmpty(color) ? null : HColorUtils.stringToColor(color);
    }

    /** Paints the bottom margin of the waveform view under the rows. */
    public static void paintBottomSeparator(JComponent comp, Graphics2D g, Color bg) {
        paintBottomSeparator(comp, g, bg, WaveformConstant.WAVEFORM_BOTTOM_MARGIN, -1);
    }

    /**
     * Paints the bottom margin of the given height under the rows in the background colour, with
     * a line at its top.
     *
     * @param width
     *            the width to paint, or -1 for the component's width
     */
    public static void paintBottomSeparator(JComponent comp, Graphics2D g, Color bg, int margin, int width) {
        // Any negative width, not just -1, means the component's width.
        int w = width < 0 ? comp.getWidth() : width;
        // The margin sticks to the bottom of the visible area, not the component, so it stays in
        // view while scrolling. For a visible rectangle at y 100 with height 400 and a margin of
        // 20, top is 480.
        int top = comp.getVisibleRect().y + comp.getVisibleRect().height - margin;
        g.setColor(bg);
        g.fillRect(0, top, w, margin);
        // The top line's colour is derived from the background, so it contrasts with the margin it
        // sits on.
        g.setColor(HColorUtils.getForegroundColorBasedOnBGBrightness(bg));
        g.drawLine(0, top, w, top);
    }
}
