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

    @Override
    public String toString() {
        return m_name;
    }
}
