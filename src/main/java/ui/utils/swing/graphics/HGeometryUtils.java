package ui.utils.swing.graphics;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Geometry helpers of the graphical views.
 */
public class HGeometryUtils {

    /** @return true when both rectangles are given and overlap. */
    public static boolean intersects(Rectangle rect1, Rectangle rect2) {
        return rect1 != null && rect2 != null && rect1.intersects(rect2);
    }

    /** @return the integer bounds of the shape, or null for no shape. */
    public static Rectangle getBoundsFast(Shape shape) {
        // getBounds rounds outward to whole pixels, so the rectangle may be larger than the
        // shape's exact bounds.
        return shape == null ? null : shape.getBounds();
    }
}
