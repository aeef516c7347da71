package ui.dlg.common.gridpanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.frmwork.resource.HResource;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.text.HTextField;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends JPanel {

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
     * Adds a check box at the cell.
     *
     * @param isStretch
     *            true to let it take the rest of the row
     */
    public HCheckBox createCheckBox(int x, int y, String text, boolean isSelected, HResource resource,
            boolean isEnabled, boolean isStretch) {
        HCheckBox checkBox = new HCheckBox(text, isSelected, resource);
        checkBox.setEnabled(isEnabled);
        add(checkBox, _constraints(x, y, isStretch ? GridBagConstraints.REMAINDER : 1));
        return checkBox;
    }

    /**
     * Adds a label and, right of it, a combo box of the items.
     *
     * @param isStretch
     *            true to let the combo box take the rest of the row
     */
    public HComboBox createComboBox(int x, int y, String label, HResource resource, Iterator<?> items,
            boolean isEditable, boolean isStretch) {
        List<Object> itemList = new ArrayList<Object>();
        items.forEachRemaining(itemList::add);
        HComboBox comboBox = new HComboBox(itemList.toArray(), resource);
        comboBox.setEditable(isEditable);
        JLabel labelComponent = new JLabel(label);
        comboBox.setLabelComponent(labelComponent);
        add(labelComponent, _constraints(x, y, 1));
        add(comboBox, _constraints(x + 1, y, isStretch ? GridBagConstraints.REMAINDER : 1));
        return comboBox;
    }

    /** Puts the component in the centre of the panel, filling it. */
    public void addToCenter(JComponent comp) {
        add(comp, BorderLayout.CENTER);
    }

    private static GridBagConstraints _constraints(int x, int y, int width) {
        return new GridBagConstraints(x, y, width, 1, width == 1 ? 0.0 : 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(2, 4, 2, 4), 0, 0);
    }

    public HLabel createLabel(int gridx, int gridy, String text) {
        return createLabel(gridx, gridy, text, false);
    }

    /** @param isLast true to let the label take the rest of the row */
    public HLabel createLabel(int gridx, int gridy, String text, boolean isLast) {
        HLabel label = new HLabel(text);
        add(label, _constraints(gridx, gridy, isLast ? GridBagConstraints.REMAINDER : 1));
        return label;
    }

    /** Puts a captioned text field in the row, its caption in the cell and the field after it. */
    public HTextField createTextField(int gridx, int gridy, String caption, String text, HResource resource,
            boolean isEditable, boolean isLast) {
        HLabel label = createLabel(gridx, gridy, caption);
        HTextField field = new HTextField(text, resource);
        field.setEditable(isEditable);
        field.setColumns(20);
        label.setLabelFor(field);
        add(field, _constraints(gridx + 1, gridy, isLast ? GridBagConstraints.REMAINDER : 1));
        return field;
    }
}
