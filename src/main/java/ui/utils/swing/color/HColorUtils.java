package ui.utils.swing.color;

import java.awt.Color;
import java.awt.Component;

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
        String hex = str.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        try {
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
        return c.getParent() != null ? c.getParent().getBackground() : getDefaultPanelBackground();
    }

    public static Color getSyntheticaThinBorderColor() {
        Color color = UIManager.getColor("HSynthetica.border.thin.color");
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
        return DEFAULT_BORDER_COLOR_PROVIDER;
    }

    public static Color getSelectionForeground() {
        return UIManager.getColor("List.selectionForeground");
    }

    public static Color getUpgradedImageBorderColor() {
        return getSyntheticaThinBorderColor();
    }
}
