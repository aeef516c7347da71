package ui.icon;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The program's icons. Each is a blank placeholder image of the size its callers use.
 */
public class HIcon {

    public static final HIcon LOGO32 = new HIcon("LOGO32", 32);
    public static final HIcon WIZARD_GRAPHIC = new HIcon("WIZARD_GRAPHIC", 160);
    public static final HIcon WIZARD_LOGO = new HIcon("WIZARD_LOGO", 16);
    public static final HIcon CHECKMARK_GREEN = new HIcon("CHECKMARK_GREEN", 16);
    public static final HIcon WARNING = new HIcon("WARNING", 16);
    public static final HIcon ERROR = new HIcon("ERROR", 16);
    public static final HIcon DUMMY = new HIcon("DUMMY", 16);

    private final String m_name;
    private final int m_size;
    private ImageIcon m_icon;

    public HIcon(String name, int size) {
        m_name = name;
        m_size = size;
    }

    private static ImageIcon createBlankIcon(int size) {
        return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
    }

    public synchronized ImageIcon getIcon() {
        if (m_icon == null) {
            m_icon = createBlankIcon(m_size);
        }
        return m_icon;
    }

    public Image getImage() {
        return getIcon().getImage();
    }

    /**
     * The icon at 32 by 32 pixels.
     */
    public ImageIcon get32Icon() {
        return m_size == 32 ? getIcon() : createBlankIcon(32);
    }

    /**
     * The icon at 16 by 16 pixels.
     */
    public ImageIcon getSmallIcon() {
        return m_size == 16 ? getIcon() : createBlankIcon(16);
    }

    @Override
    public String toString() {
        return m_name;
    }

    /**
     * The side of the clear and more icons drawn inside text fields.
     */
    private static int fieldIconSize() {
        return ui.utils.swing.SwingUtils.scaleSize(12f);
    }

    /**
     * The bounds of a field icon whose right edge lies rightGap pixels inside the field's border.
     */
    private static java.awt.Rectangle fieldIconBounds(javax.swing.JComponent field, int rightGap) {
        int size = fieldIconSize();
        java.awt.Insets insets = field.getBorder() != null ? field.getBorder().getBorderInsets(field) : new java.awt.Insets(0, 0, 0, 0);
        return new java.awt.Rectangle(field.getWidth() - insets.right - rightGap - size, (field.getHeight() - size) / 2, size, size);
    }

    /**
     * Draws the clear icon (a cross) at the right end of the field; answers its bounds.
     */
    public static java.awt.Rectangle drawClearIcon(javax.swing.JComponent field, java.awt.Graphics2D g) {
        java.awt.Rectangle r = fieldIconBounds(field, 3);
        g.setColor(field.getForeground());
        g.drawLine(r.x + 2, r.y + 2, r.x + r.width - 3, r.y + r.height - 3);
        g.drawLine(r.x + 2, r.y + r.height - 3, r.x + r.width - 3, r.y + 2);
        return r;
    }

    /**
     * Draws the more icon (three dots) at the right end of the field; answers its bounds.
     */
    public static java.awt.Rectangle drawMoreIcon(javax.swing.JComponent field, java.awt.Graphics2D g) {
        java.awt.Rectangle r = fieldIconBounds(field, 3);
        g.setColor(field.getForeground());
        for (int i = 0; i < 3; i++) {
            g.fillRect(r.x + 1 + i * (r.width / 3), r.y + r.height / 2 - 1, 2, 2);
        }
        return r;
    }

    /**
     * Draws the more icon at the right end and the clear icon left of it; answers the clear and
     * the more bounds.
     */
    public static java.awt.Rectangle[] drawClearAndMoreIcons(javax.swing.JComponent field, java.awt.Graphics2D g) {
        java.awt.Rectangle more = drawMoreIcon(field, g);
        java.awt.Rectangle clear = fieldIconBounds(field, 3 + more.width + 4);
        g.drawLine(clear.x + 2, clear.y + 2, clear.x + clear.width - 3, clear.y + clear.height - 3);
        g.drawLine(clear.x + 2, clear.y + clear.height - 3, clear.x + clear.width - 3, clear.y + 2);
        return new java.awt.Rectangle[] { clear, more };
    }

    public static final HIcon ADD = new HIcon("ADD", 16);
    public static final HIcon INFORMATION = new HIcon("INFORMATION", 16);
}
