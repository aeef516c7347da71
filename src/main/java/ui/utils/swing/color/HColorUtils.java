package ui.utils.swing.color;

import java.awt.Color;

/**
 * Colour helpers.
 */
public class HColorUtils {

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
}
