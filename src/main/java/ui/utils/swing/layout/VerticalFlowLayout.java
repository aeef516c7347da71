/*
 * Stacks a container's visible components top to bottom, each at its preferred height and
 * stretched to the container's inner width less hgap on each side. preferredLayoutSize and
 * layoutContainer walk the components in the same order, and the minimum size is the preferred
 * size, so the container never asks to be smaller.
 */
package ui.utils.swing.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out the components of a container top to bottom, each at its preferred height and the
 * container's width, with a gap between them.
 */
public class VerticalFlowLayout implements LayoutManager {

    private final int m_vgap;
    private final int m_hgap;

    public VerticalFlowLayout(int vgap) {
        this(0, vgap);
    }

    /** @param hgap the space left and right of the components */
    public VerticalFlowLayout(int hgap, int vgap) {
        m_hgap = hgap;
        m_vgap = vgap;
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    @Override
    public void removeLayoutComponent(Component comp) {
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        Insets in = parent.getInsets();
        int width = 0;
        int height = 0;
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                Dimension d = c.getPreferredSize();
                width = Math.max(width, d.width);
                // The gap is added only once height is above zero, so none comes before the first
                // component: heights 20 and 30 with vgap 5 give 20, then 55.
                height += (height > 0 ? m_vgap : 0) + d.height;
            }
        }
        return new Dimension(width + in.left + in.right + 2 * m_hgap, height + in.top + in.bottom);
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    @Override
    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int width = parent.getWidth() - in.left - in.right - 2 * m_hgap;
        int y = in.top;
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                int h = c.getPreferredSize().height;
                c.setBounds(in.left + m_hgap, y, width, h);
                // A gap follows every placed component, so the last one leaves space below itself
                // that takes nothing.
                y += h + m_vgap;
            }
        }
    }
}
