/*
 * Paints a 13 by 30 separator into a transparent image and samples column x=6 to check where the
 * line starts and stops.
 */
package ui.utils.swing.toolbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class HToolbarSeparatorTest {

    @Test
    void lineRunsBetweenTheMargins() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HToolbarSeparator separator = new HToolbarSeparator();
            separator.setSize(13, 30);
            BufferedImage image = new BufferedImage(13, 30, BufferedImage.TYPE_INT_ARGB);
            separator.paint(image.getGraphics());
            // Default margin 3 top and bottom: the line covers y=3 to y=27 only
            assertEquals(0, image.getRGB(6, 2));
            assertNotEquals(0, image.getRGB(6, 3));
            assertNotEquals(0, image.getRGB(6, 26));
            assertEquals(0, image.getRGB(6, 28));
        });
    }
}
