/*
 * Paints a thin vertical line down the horizontal centre of the component, inset at top and bottom
 * by the margin and drawn in the color from the overridden foreground getter. The margin also sets
 * the least preferred size, while the maximum width is held at 20 so the separator stays narrow
 * when a layout stretches it.
 */
package ui.utils.swing.toolbar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;

import ui.utils.swing.color.HColorUtils;

public class HToolbarSeparator extends JComponent {

    private Insets margin;

    public HToolbarSeparator() {

        this(new Insets(3, 6, 3, 6));
    }

    public HToolbarSeparator(Insets margin) {

        setMaximumSize(new Dimension(20, Integer.MAX_VALUE));
        this.margin = margin;
    }

    @Override
    protected void paintComponent(Graphics g) {

        super.paintComponent(g);
       
        Dimension size = getSize();
        // Integer halving, so a 13-pixel-wide separator draws its line at x=6.
        int pos = size.width / 2;
        g.setColor(getForeground());
        int y = margin != null ? margin.top : 0;
        // A length, so the line ends at y + height: with the default margin and a height of 30
        // the line runs from y=3 to y=27.
        int height = margin != null ? size.height - margin.top - margin.bottom : size.height;
        g.drawLine(pos, y, pos, y + height);
    }

    @Override
    public Color getForeground() {

        return HColorUtils.getSyntheticaThinBorderColor();
    }
    
    public void setMargin(Insets margin) {
        
        this.margin = margin;
    }
    
    protected Insets getMargin() {
        
        return margin;
    }
    
    @Override
    public Dimension getPreferredSize() {
        
        // With the default margin the preferred size is at least 13 by 7: 6+6+1 wide and 3+3+1
        // high, leaving one pixel for the line.
        int width = margin != null ? Math.max(super.getPreferredSize().width, margin.left + margin.right + 1) : super.getPreferredSize().width;
        int height = margin != null ? Math.max(super.getPreferredSize().height, margin.top + margin.bottom + 1) : super.getPreferredSize().height;
        return new Dimension(width, height);
    }

}
