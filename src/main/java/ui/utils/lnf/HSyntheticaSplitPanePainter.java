package ui.utils.lnf;

import com.jidesoft.plaf.basic.Painter;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

import ui.utils.swing.color.HColorUtils;

/**
 * Paints the gripper of JIDE split pane dividers: three dots across the middle of the divider.
 */
public class HSyntheticaSplitPanePainter implements Painter {

    @Override
    public void paint(JComponent c, Graphics g, Rectangle rect, int orientation, int state) {
        g.setColor(HColorUtils.getSyntheticaThinBorderColor());
        // This is the centre of rect, rounded down for odd sizes.
        int cx = rect.x + rect.width / 2;
        int cy = rect.y + rect.height / 2;
        // Three 2×2 dots are centred 4 pixels apart, at -4, 0 and +4 from the centre.
        for (int i = -1; i <= 1; i++) {
            // The shape of rect decides the layout, not the orientation argument: wider than tall
            // gives a row.
            if (rect.width > rect.height) {
                g.fillRect(cx + i * 4 - 1, cy - 1, 2, 2);
            }
            else {
                g.fillRect(cx - 1, cy + i * 4 - 1, 2, 2);
            }
        }
    }
}
