package ui.dlg.common.gridpanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;

import ui.frmwork.resource.HResource;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.utils.swing.text.HTextField;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends HPanel {

    private Insets m_insets = new Insets(0, 0, 0, 0);

    public GridPanel() {
        super(new GridBagLayout());
    }

    /**
     * @param isGrid
     *            false for a panel that holds one component filling its centre
     */
    public GridPanel(boolean isGrid) {
        super(isGrid ? new GridBagLayout() : new BorderLayout());
    }

    /**
     * A grid whose cells have the insets; with isOpaque false the panel lets its parent show.
     */
    public GridPanel(boolean isOpaque, Insets insets) {
        this();
        setOpaque(isOpaque);
        m_insets = insets;
    }

    /**
     * Adds a check box in cell (x, y). With isFill it fills its cell's width; with isLastInRow it
     * takes the rest of the row.
     */
    public HCheckBox createCheckBox(int x, int y, String text, boolean selected, HResource resource,
            boolean isFill, boolean isLastInRow) {
        HCheckBox checkBox = new HCheckBox(text, selected, resource);
        _add(checkBox, x, y, isFill, isLastInRow);
        return checkBox;
    }

    /**
     * Adds a label and a text field after it, starting in cell (x, y).
     */
    public HTextField createTextField(int x, int y, String label, String text, HResource resource,
            boolean isFill, boolean isLastInRow) {
        JLabel jLabel = new JLabel(label);
        _add(jLabel, x, y, false, false);
        HTextField field = new HTextField(text, resource);
        jLabel.setLabelFor(field);
        _add(field, x + 1, y, isFill, isLastInRow);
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
        _add(comboBox, x + 1, y, isFill, isLastInRow);
        return comboBox;
    }

    /** Adds a label in cell (x, y); with isLastInRow it takes the rest of the row. */
    public JLabel createLabel(int x, int y, String text, boolean isLastInRow) {
        JLabel label = new JLabel(text);
        _add(label, x, y, false, isLastInRow);
        return label;
    }

    /**
     * Adds a radio button of the group in cell (x, y). With isFill it fills its cell's width; with
     * isLastInRow it takes the rest of the row.
     */
    public HRadioButton createRadioButton(int x, int y, String text, HResource resource, ButtonGroup group,
            boolean isFill, boolean selected, boolean isLastInRow) {
        HRadioButton button = new HRadioButton(text, resource);
        group.add(button);
        button.setSelected(selected);
        _add(button, x, y, isFill, isLastInRow);
        return button;
    }

    /** Adds an empty gap in cell (x, y). */
    public void addGap(int x, int y) {
        _add(new JLabel(" "), x, y, false, false);
    }

    /** Adds the component in cell (x, y); with isLastInRow it takes the rest of the row. */
    public void addComponent(int x, int y, JComponent comp, boolean isLastInRow) {
        _add(comp, x, y, false, isLastInRow);
    }

    /** Puts the component in the centre of the panel, filling it. */
    public void addToCenter(JComponent comp) {
        add(comp, BorderLayout.CENTER);
    }

    private void _add(JComponent comp, int x, int y, boolean isFill, boolean isLastInRow) {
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
