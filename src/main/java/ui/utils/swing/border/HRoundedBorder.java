package ui.utils.swing.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

import ui.utils.swing.color.HColorUtils;

/**
 * A line border with rounded corners whose colour is asked of its provider at each painting.
 */
public class HRoundedBorder extends AbstractBorder {

    private HColorUtils.ColorProvider m_colorProvider;
    private int m_thickness;
    private int m_arc;

    public HRoundedBorder(HColorUtils.ColorProvider colorProvider, int thickness, int arc) {
        m_colorProvider = colorProvider;
        m_thickness = thickness;
        m_arc = arc;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(m_colorProvider.getColor());
        for (int i = 0; i < m_thickness; i++) {
            g2.drawRoundRect(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i, m_arc, m_arc);
        }
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        int inset = m_thickness + m_arc / 2;
        return new Insets(inset, inset, inset, inset);
    }
}
