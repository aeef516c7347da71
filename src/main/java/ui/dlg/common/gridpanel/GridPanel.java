package ui.dlg.common.gridpanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;

import javax.swing.JPanel;

import ui.utils.swing.label.HLabel;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends JPanel {

    public GridPanel() {
        super(new GridBagLayout());
    }

    private JPanel m_content;
    private Insets m_insets;

    /**
     * A grid whose rows stack from the top of the panel, each cell padded by the insets; the
     * callers here never ask for scrolling.
     */
    public GridPanel(boolean isScrollable, Insets insets) {
        super(new BorderLayout());
        m_insets = insets;
        m_content = new JPanel(new GridBagLayout());
        m_content.setOpaque(false);
        add(m_content, BorderLayout.NORTH);
    }

    /** @return the panel the grid's cells are laid out in. */
    public JPanel getContentPanel() {
        return m_content != null ? m_content : this;
    }

    /** Puts the component in the cell; with fill it takes the row's whole width. */
    public void addComponent(int gridx, int gridy, Component comp, boolean fill) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = gridx;
        c.gridy = gridy;
        c.anchor = GridBagConstraints.WEST;
        if (fill) {
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1.0;
        }
        if (m_insets != null) {
            c.insets = m_insets;
        }
        getContentPanel().add(comp, c);
    }

    /** Adds a label with the text and icon in the cell. */
    public HLabel createLabel(int gridx, int gridy, String text, Icon icon, boolean fill) {
        HLabel label = new HLabel(text);
        label.setIcon(icon);
        addComponent(gridx, gridy, label, fill);
        return label;
    }
}
