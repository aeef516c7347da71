package ui.dlg.common.gridpanel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import ui.frmwork.resource.HResource;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends JPanel {

    private Insets m_insets = new Insets(0, 0, 0, 0);

    public GridPanel() {
        super(new GridBagLayout());
    }

    /** A grid; with isOpaque false the panel lets its parent show. */
    public GridPanel(boolean isOpaque) {
        this();
        setOpaque(isOpaque);
    }

    /**
     * A grid whose cells have the insets; with isOpaque false the panel lets its parent show.
     */
    public GridPanel(boolean isOpaque, Insets insets) {
        this(isOpaque);
        m_insets = insets;
    }

    /** A grid panel with the border, whose cells keep the insets around their components. */
    public GridPanel(Border border, Insets insets) {
        this();
        setBorder(border);
        m_insets = insets;
    }

    /**
     * Adds a check box in cell (x, y); with isLastInRow it takes the rest of the row.
     */
    public HCheckBox createCheckBox(int x, int y, String text, boolean selected, HResource resource,
            boolean isEnabled, boolean isLastInRow) {
        HCheckBox checkBox = new HCheckBox(text, selected, resource);
        checkBox.setEnabled(isEnabled);
        _add(checkBox, x, y, false, isLastInRow);
        return checkBox;
    }

    /**
     * Adds a label and a text field after it, starting in cell (x, y).
     */
    public HTextField createTextField(int x, int y, String label, String text, HResource resource,
            boolean isEditable, boolean isLastInRow) {
        JLabel jLabel = new JLabel(label);
        _add(jLabel, x, y, false, false);
        HTextField field = new HTextField(text, resource);
        field.setEditable(isEditable);
        jLabel.setLabelFor(field);
        _add(field, x + 1, y, true, isLastInRow);
        return field;
    }

    /**
     * Adds a label and a combo box of the items after it, starting in cell (x, y).
     */
    public HComboBox createComboBox(int x, int y, String label, HResource resource, Iterator<?> items,
            boolean isFill, boolean isLastInRow) {
        JLabel jLabel = new JLabel(label);
        _add(jLabel, x, y, false, false);
        HComboBox comboBox = new HComboBox(resource);
        items.forEachRemaining(comboBox::addItem);
        jLabel.setLabelFor(comboBox);
        comboBox.setLabelComponent(jLabel);
        _add(comboBox, x + 1, y, isFill, isLastInRow);
        return comboBox;
    }

    /** Adds a label in cell (x, y). */
    public JLabel createLabel(int x, int y, String text) {
        return createLabel(x, y, text, false);
    }

    /** Adds a label in cell (x, y); with isLastInRow it takes the rest of the row. */
    public JLabel createLabel(int x, int y, String text, boolean isLastInRow) {
        JLabel label = new JLabel(text);
        _add(label, x, y, false, isLastInRow);
        return label;
    }

    /** Adds the component at the cell; the last of a row takes the rest of the row's width. */
    public void addComponent(int x, int y, Component comp, boolean isLastInRow) {
        _add(comp, x, y, isLastInRow, isLastInRow);
    }

    /** Puts the component below the others, filling the rest of the panel. */
    public void addToCenter(JComponent comp) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        add(comp, c);
    }

    private void _add(Component comp, int x, int y, boolean isFill, boolean isLastInRow) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.insets = m_insets;
        c.anchor = GridBagConstraints.WEST;
        c.fill = isFill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
        c.weightx = isFill ? 1.0 : 0.0;
        c.gridwidth = isLastInRow ? GridBagConstraints.REMAINDER : 1;
        add(comp, c);
    }
}
