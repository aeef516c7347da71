package ui.utils.lnf;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * The fonts of the look and feel: the label font's family at the size stored under
 * HSynthetica.font.size.
 */
public class HFontUtils {

    private static Font getBody(int style, int extraSize) {
        Font base = UIManager.getFont("Label.font");
        // 0 when the key is unset or not an Integer, which falls back to the label font's size.
        int size = UIManager.getInt("HSynthetica.font.size");
        // Only the family is taken from the label font. With size 12, the header font is 16
        // points.
        return new Font(base.getFamily(), style, (size > 0 ? size : base.getSize()) + extraSize);
    }

    public static Font getBodySmall() {
        return getBody(Font.PLAIN, 0);
    }

    public static Font getBodySmallStrong() {
        return getBody(Font.BOLD, 0);
    }

    public static Font getBodyLargeStrong() {
        return getBody(Font.BOLD, 2);
    }

    /** @return the font in bold, or plain when isBold is false. */
    public static Font deriveFont(Font font, boolean isBold) {
        // The size is kept; an italic style is dropped.
        return font.deriveFont(isBold ? Font.BOLD : Font.PLAIN);
    }

    /** @return the bold font of a dialog's header */
    public static Font getHeaderStrong() {
        return getBody(Font.BOLD, 4);
    }
}
