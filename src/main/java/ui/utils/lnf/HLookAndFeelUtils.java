package ui.utils.lnf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.InputStream;

import javax.swing.JPanel;
import javax.swing.plaf.BorderUIResource;

import ui.utils.swing.SwingUtils;

import ui.utils.HSystem;
import ui.utils.swing.color.HColorUtils;

/**
 * Helpers of the look and feel: scaled UI resource borders, fonts and panel backgrounds.
 */
public class HLookAndFeelUtils {

    /**
     * Gives the container and the panels inside it the dialog panel background, under the
     * upgraded look and feel.
     */
    public static void adjustPanelBackground(Container container) {
        // Without the upgraded look and feel nothing is changed, and the children are left alone
        // too.
        if (!HSystem.upgradeLookAndFeel()) {
            return;
        }
        if (container instanceof JPanel) {
            container.setBackground(HColorUtils.getDialogPanelBackground());
        }
        // Only JPanel children are descended into, so panels inside any other kind of child keep
        // their background.
        for (Component child : container.getComponents()) {
            if (child instanceof JPanel) {
                adjustPanelBackground((JPanel) child);
            }
        }
    }

    /**
     * Registers the Open Sans font shipped with the program (resource
     * /ui/fonts/OpenSans-Regular.ttf); false when it is missing or cannot be read.
     */
    public static boolean registerOpenSansFont() {
        // The stream is closed on every path. A null stream means the resource is not on the class
        // path.
        try (InputStream in = HLookAndFeelUtils.class.getResourceAsStream("/ui/fonts/OpenSans-Regular.ttf")) {
            if (in == null) {
                return false;
            }
            // registerFont gives false when a font of the same name is already available, so a
            // second call returns false.
            return GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(Font.createFont(Font.TRUETYPE_FONT, in));
        }
        catch (Exception e) {
            // A malformed font file or a read error gives false instead of an exception.
            return false;
        }
    }

    /**
     * Each side is rounded on its own. At ui.scale 150, (1, 2, 1, 2) becomes (2, 3, 2, 3).
     */
    public static BorderUIResource.EmptyBorderUIResource createScaledEmptyBorderUIResource(int top, int left, int bottom, int right) {
        return new BorderUIResource.EmptyBorderUIResource(SwingUtils.scaleSize(top), SwingUtils.scaleSize(left), SwingUtils.scaleSize(bottom), SwingUtils.scaleSize(right));
    }

    public static BorderUIResource.LineBorderUIResource createScaledLineBorderUIResource(Color color) {
        // The width is kept at one pixel or more. At ui.scale 40, round(0.4) would give 0 and hide
        // the line.
        return new BorderUIResource.LineBorderUIResource(color, Math.max(1, SwingUtils.scaleSize(1f)));
    }

    public static BorderUIResource.MatteBorderUIResource createScaledMatteBorderUIResource(int top, int left, int bottom, int right, Color color) {
        return new BorderUIResource.MatteBorderUIResource(SwingUtils.scaleSize(top), SwingUtils.scaleSize(left), SwingUtils.scaleSize(bottom), SwingUtils.scaleSize(right), color);
    }

    /**
     * A Graphics that is not a Graphics2D throws ClassCastException here.
     */
    public static void setTextAntiAliasing(java.awt.Graphics g, boolean isOn) {
        ((java.awt.Graphics2D) g).setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING,
            isOn ? java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON : java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    }

    /**
     * The row height of trees in the look and feel.
     */
    public static int getTreeRowHeight() {
        // This is 0 when the look and feel sets no Tree.rowHeight.
        return javax.swing.UIManager.getInt("Tree.rowHeight");
    }

    /** The look and feel's label font. */
    public static java.awt.Font createDefaultFont() {
        return javax.swing.UIManager.getFont("Label.font");
    }

    /** @return whether the active tab's title is bold (UI default HSynthetica.boldActiveTab). */
    public static boolean isBoldActiveTab() {
        // This is false when the key is unset.
        return javax.swing.UIManager.getBoolean("HSynthetica.boldActiveTab");
    }

    /** @return the label font at the size given. */
    public static java.awt.Font deriveDefaultFont(float size) {
        // The size is taken as given, not scaled, unlike deriveFont below.
        return javax.swing.UIManager.getFont("Label.font").deriveFont(size);
    }

    /** @return the font at the size, scaled as the look and feel scales sizes */
    public static java.awt.Font deriveFont(java.awt.Font font, int size) {
        // The scaled size is rounded to whole points. Size 11 at 125 percent gives round(13.75) =
        // 14.
        return font.deriveFont((float) ui.utils.swing.SwingUtils.scaleSize(size));
    }
}
