/*
 * Draws a thin grid line on the right and bottom edges of a table header cell, with scaled padding
 * that keeps room for those lines.
 */
package ui.utils.lnf;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;

import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;

/**
 * Border of table header cells: padding, and a grid line on the right and the bottom.
 */
public class HSyntheticaUpgradedTableHeaderCellBorder extends AbstractBorder implements UIResource {

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        g.setColor(HColorUtils.getSyntheticaThinBorderColor());
        g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
        Insets pad = SwingUtils.scaleSize(new Insets(3, 7, 3, 7));
        // The extra pixel keeps content off the lines. At ui.scale 150 the padding rounds to 5,
        // 11, 5, 11, which gives insets of 5, 11, 6, 12.
        insets.set(pad.top, pad.left, pad.bottom + 1, pad.right + 1);
        return insets;
    }
}
