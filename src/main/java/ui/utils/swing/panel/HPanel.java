package ui.utils.swing.panel;

import java.awt.LayoutManager;

import javax.swing.JPanel;

import ui.utils.HSystem;

/**
 * The program's plain panel.
 */
public class HPanel extends JPanel {

    public HPanel() {
        super();
    }

    public HPanel(LayoutManager layout) {
        super(layout);
    }

    /** Releases what the panel holds, as it goes away; subclasses add their own. */
    public void cleanup() {
    }

    /** Writes a picture of the panel to the PNG file. */
    public void takeScreenCapture(String pngFileName) {
        // An image cannot be 0 pixels wide or high, so a panel not yet laid out still yields a 1
        // by 1 picture.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, getWidth()),
                Math.max(1, getHeight()), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        paint(g);
        g.dispose();
        try {
            javax.imageio.ImageIO.write(image, "png", new java.io.File(pngFileName));
        }
        catch (java.io.IOException e) {
            // A failed write is only logged; the caller gets no sign of it.
            HSystem.log("Could not write " + pngFileName + ": " + e.getMessage(), true, true);
        }
    }

    /** @param width the preferred width, or -1 to keep the layout's; height likewise */
    public HPanel(LayoutManager layout, int width, int height) {
        super(layout);
        m_preferredWidth = width;
        m_preferredHeight = height;
    }

    /**
     * Any negative value keeps the layout's size on that axis; the two axes are set independently.
     */
    private int m_preferredWidth = -1;
    private int m_preferredHeight = -1;

    /** Fixes the preferred width; the layout still gives the height. */
    public void setPreferredWidth(int width) {
        m_preferredWidth = width;
        // Revalidating makes the parent lay the panel out again with the new size.
        revalidate();
    }

    /** Fixes the preferred height; the layout still gives the width. */
    public void setPreferredHeight(int height) {
        m_preferredHeight = height;
        revalidate();
    }

    @Override
    public java.awt.Dimension getPreferredSize() {
        java.awt.Dimension size = super.getPreferredSize();
        return new java.awt.Dimension(m_preferredWidth < 0 ? size.width : m_preferredWidth,
                m_preferredHeight < 0 ? size.height : m_preferredHeight);
    }
}
