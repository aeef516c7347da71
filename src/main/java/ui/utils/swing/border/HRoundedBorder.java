/*
 * Draws a rounded, antialiased outline whose colour is asked of the ColorProvider at each paint,
 * so a theme change shows on the next repaint.
 */
package ui.utils.swing.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

import ui.utils.swing.color.HColorUtils;

/**
 * A border with rounded corners, in a colour that follows theme changes.
 */
public class HRoundedBorder extends AbstractBorder {

    private final HColorUtils.ColorProvider m_color;
    private final int m_thickness;
    private final int m_arc;

    public HRoundedBorder(HColorUtils.ColorProvider color) {
        // Defaults: a one pixel stroke and an 8 pixel arc.
        this(color, 1, 8);
    }

    public HRoundedBorder(HColorUtils.ColorProvider color, int thickness, int arc) {
        m_color = color;
        m_thickness = thickness;
        m_arc = arc;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Drawing on a disposed copy keeps the hint, colour and stroke off the caller's graphics.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(m_color.getColor());
        g2.setStroke(new java.awt.BasicStroke(m_thickness));
        // Width and height less one keep a one pixel outline's right and bottom edges inside the
        // area.
        g2.drawRoundRect(x, y, width - 1, height - 1, m_arc, m_arc);
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(4, 4, 4, 4);
    }
}
