package ui.utils.swing.graphics;

import java.awt.BasicStroke;

/**
 * Stroke helpers of the graphical views.
 */
public class HGraphicsUtils {

    /** @return a solid stroke of the width, with round ends and joins. */
    public static BasicStroke createStroke(float lineWidth) {
        return new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    /** @return the stroke dashed, its dashes as long on screen whatever the scale factor. */
    public static BasicStroke createDashStroke(BasicStroke stroke, double scaleFactor) {
        // Dash and gap lengths are divided by the scale, which drawing multiplies back. At scale 2
        // each is 3 units and shows as 6 pixels.
        float dash = (float) (6.0 / scaleFactor);
        return new BasicStroke(stroke.getLineWidth(), stroke.getEndCap(), stroke.getLineJoin(), stroke.getMiterLimit(),
                new float[] { dash, dash }, 0.0f);
    }
}
