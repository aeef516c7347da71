package ui.data.xgd;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Draws the shapes of the device graphics.
 */
public class XgdMgr {

    /** Draws the outline of the shape in the graphics' color and stroke. */
    public void draw(Graphics2D g2D, Shape shape) {
        // Only the outline is drawn. The inside is not filled.
        g2D.draw(shape);
    }
}
