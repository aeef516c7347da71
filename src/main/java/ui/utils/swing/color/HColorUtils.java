package ui.utils.swing.color;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.Painter;
import javax.swing.UIManager;

/**
 * Colour helpers, and the colours of the look and feel, read from the UI defaults.
 */
public class HColorUtils {

    /**
     * Something that answers a colour when asked, so the colour follows theme changes.
     */
    public interface ColorProvider {
        Color getColor();
    }

    /**
     * The lambda reads the colour on every call, so holders of the provider see the current
     * theme's border colour rather than one fixed when the class was loaded.
     */
    public static final ColorProvider DEFAULT_BORDER_COLOR_PROVIDER = () -> getSyntheticaThinBorderColor();

    /**
     * Parses a colour written as hexadecimal RGB digits, with or without a leading "#"; short
     * forms are the low digits, so "cc" is 0x0000cc and "0" is black.
     *
     * @return the colour, or null when the text is not hexadecimal
     */
    public static Color stringToColor(String str) {
        if (str == null) {
            return null;
        }
        // Spaces around the text are dropped before the "#" is looked for, so " #ff0000 " parses
        // as red.
        String hex = str.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        try {
            // Color(int) keeps only the low 24 bits and makes the colour fully opaque, so a
            // seventh digit is dropped and "1000000" gives black. Text past the int range or
            // without digits makes parseInt throw, which gives null below.
            return new Color(Integer.parseInt(hex, 16));
        }
        catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Parses a hex colour such as "#3A4151".
     */
    public static Color getUpgradedColor(String hex) {
        // Unlike stringToColor, bad text throws NumberFormatException instead of giving null, and
        // Color.decode also takes "0x" and octal forms.
        return Color.decode(hex);
    }

    public static Color getDefaultPanelBackground() {
        return UIManager.getColor("Panel.background");
    }

    public static Color getDialogPanelBackground() {
        return UIManager.getColor("Panel.background");
    }

    public static Color getLabelForeground() {
        return UIManager.getColor("Label.foreground");
    }

    /**
     * The background of the component's parent, or the panel background without a parent.
     */
    public static Color getParentBasedPanelBackground(Component c) {
        // A component with no background of its own takes its parent's, so this gives the colour
        // actually shown behind the component.
        return c.getParent() != null ? c.getParent().getBackground() : getDefaultPanelBackground();
    }


    public static Color getSyntheticaTableHeaderBackground() {
        Color color = UIManager.getColor("TableHeader.background");
        // Falls back to the panel background when the look and feel has no table header key.
        return color == null ? getDefaultPanelBackground() : color;
    }

    public static Color getSyntheticaThinBorderColor() {
        Color color = UIManager.getColor("HSynthetica.border.thin.color");
        // The HSynthetica key wins, and other look and feels fall back to the separator colour;
        // the thick border does the same.
        return color != null ? color : UIManager.getColor("Separator.foreground");
    }

    public static Color getSyntheticaThickBorderColor() {
        Color color = UIManager.getColor("HSynthetica.border.thick.color");
        return color != null ? color : UIManager.getColor("Separator.foreground");
    }

    public static Color getSyntheticaTitlePanelBackground() {
        return UIManager.getColor("InternalFrame.inactiveTitleBackground");
    }

    /**
     * The border of the more icon under the mouse; lighter on a read-only field.
     */
    public static Color getMoreIconHoverBorderColor(boolean isEditable) {
        Color c = UIManager.getColor("controlShadow");
        return isEditable ? c : c.brighter();
    }

    /**
     * The fill of the more icon under the mouse; lighter on a read-only field.
     */
    public static Color getMoreIconHoverColor(boolean isEditable) {
        Color c = UIManager.getColor("control");
        return isEditable ? c : c.brighter();
    }

    public static Color getSyntheticaComponentDisabledBackground() {
        return UIManager.getColor("TextField.inactiveBackground");
    }

    /** @return 64 colours of distinct hues, for items past a fixed colour table. */
    public static ArrayList<Color> getUniqueColorPalette() {
        ArrayList<Color> palette = new ArrayList<Color>();
        for (int i = 0; i < 64; i++) {
            // Steps the hue by the golden ratio fraction, so each new hue lands in a wide gap left
            // by the earlier ones: i=0 gives 0, i=1 0.618, i=2 0.236 and i=3 0.854. Saturation
            // alternates between 0.6 and 0.4 so neighbours also differ in strength.
            palette.add(Color.getHSBColor((i * 0.618034f) % 1f, i % 2 == 0 ? 0.6f : 0.4f, 0.95f));
        }
        return palette;
    }

    public static Color getControlLightColor() {
        return UIManager.getColor("controlHighlight");
    }

    /**
     * @return a painter that fills with the colour of the look and feel's key, or with the given
     *         colour when the key has none; its border is drawn in the thin border colour when asked
     */
    public static Painter<JComponent> createRectangleColorPainter(Color color, String uiKey, boolean isBorder) {
        return (g, c, width, height) -> {
            // Looked up at paint time, so a theme change shows on the next repaint. The given
            // colour is used only while the key has none.
            Color fill = UIManager.getColor(uiKey);
            g.setColor(fill != null ? fill : color);
            g.fillRect(0, 0, width, height);
            if (isBorder) {
                g.setColor(getSyntheticaThinBorderColor());
                // Width and height less one keep the right and bottom edges of the outline inside
                // the painted area.
                g.drawRect(0, 0, width - 1, height - 1);
            }
        };
    }

    /** @return a painter that fills with a gradient from light to darker gray. */
    public static Painter<JComponent> createGrayGradientPainter() {
        return (g, c, width, height) -> {
            // The gradient runs top to bottom over the painted height, so it stretches with the
            // component.
            g.setPaint(new GradientPaint(0, 0, new Color(0xf0f0f0), 0, height, new Color(0xc8c8c8)));
            g.fillRect(0, 0, width, height);
        };
    }

    /** @return black on a bright background, white on a dark one. */
    public static Color getForegroundColorBasedOnBGBrightness(Color bg) {
        // Uses the usual luma weights, green most and blue least. A mid gray of 128,128,128 gives
        // 128 and black text, and pure blue gives about 29 and white text.
        double brightness = 0.299 * bg.getRed() + 0.587 * bg.getGreen() + 0.114 * bg.getBlue();
        return brightness >= 128 ? Color.BLACK : Color.WHITE;
    }

    /** @return the colour of text on the address objects of the graph views: the label colour. */
    public static Color getAddressObjectTextColor() {
        return getLabelForeground();
    }

    /** The look and feel's label foreground, or the given colour where it has none. */
    public static Color getLabelForegroundColor(Color defaultColor) {
        Color color = getLabelForeground();
        return color != null ? color : defaultColor;
    }

    /** The background of a note marker in the code editor: a pale blue. */
    public static Color getNoteMarkerColor() {
        return new Color(200, 225, 255);
    }

    /** The colour of a link's text: a plain blue. */
    public static Color getHyperlinkDefaultColor() {
        return Color.BLUE;
    }

    /** The colour of a table cell's text when its value is in error. */
    public static Color getTableErrorTextColor() {
        return Color.RED;
    }

    public static Color getTaskBackgroundColor() {
        return UIManager.getColor("TextField.background");
    }

    public static Color getRedBackgroundColor() {
        return new Color(0xe0, 0x40, 0x40);
    }

    public static Color getOrangeBackgroundColor() {
        return new Color(0xf0, 0x98, 0x30);
    }

    public static Color getDarkerGreenBackgroundColor() {
        return new Color(0x30, 0x98, 0x40);
    }

    /** @return the border colour of task boxes, following theme changes. */
    public static ColorProvider getTaskBorderColor() {
        // Always the one shared provider, so every task box border follows the thin border colour.
        return DEFAULT_BORDER_COLOR_PROVIDER;
    }

    /** The pale yellow behind warning messages. */
    public static Color getWarningBackgroundColor() {
        return new Color(0xff, 0xf8, 0xd0);
    }

    public static Color getSelectionForeground() {
        return UIManager.getColor("List.selectionForeground");
    }

    public static Color getUpgradedImageBorderColor() {
        return getSyntheticaThinBorderColor();
    }

    public static void setBackground(java.awt.Component comp, Color color) {
        comp.setBackground(color);
    }
}
