package ui.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * A small square icon filled with one colour and outlined in grey.
 */
public class HColorFillIcon implements Icon {

    private static final int SIZE = 12;

    private final Color m_color;

    public HColorFillIcon(Color color) {
        m_color = color;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(m_color);
        g.fillRect(x, y, SIZE, SIZE);
        g.setColor(Color.GRAY);
        g.drawRect(x, y, SIZE - 1, SIZE - 1);
    }

    @Override
    public int getIconWidth() {
        return SIZE;
    }

    @Override
    public int getIconHeight() {
        return SIZE;
    }
}
