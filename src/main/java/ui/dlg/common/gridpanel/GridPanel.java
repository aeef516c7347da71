package ui.dlg.common.gridpanel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import ui.frmwork.resource.HResource;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.text.HTextField;

/**
 * A panel that lays out labelled fields in a grid.
 */
public class GridPanel extends JPanel {

    public GridPanel() {
        super(new GridBagLayout());
    }

    /** A grid panel; opaque or not. */
    public GridPanel(boolean isOpaque) {
        this();
        setOpaque(isOpaque);
    }

    /** Adds the component at the cell; the last of a row takes the rest of the row's width. */
    public void addComponent(int x, int y, Component comp, boolean isLastInRow) {
        GridBagConstraints c = new GridBagConstraints();
        SwingUtils.resetGridBagConstraints(c, x, y, isLastInRow ? 0 : 1, 1,
                GridBagConstraints.LINE_START,
                isLastInRow ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE);
        c.weightx = isLastInRow ? 1.0 : 0.0;
        if (m_cellInsets != null) {
            c.insets = (java.awt.Insets) m_cellInsets.clone();
        }
        else {
            c.insets.set(2, x == 0 ? 0 : SwingUtils.LAYOUT_HORIZONTAL_SPACING, 2, 0);
        }
        add(comp, c);
    }

    /** Adds a labelled text field in the row and returns the field. */
    public HTextField createTextField(int x, int y, String label, String text,
            HResource resource, boolean isEditable, boolean isLastInRow) {
        HLabel fieldLabel = new HLabel(label);
        HTextField field = new HTextField(text, resource);
        field.setEditable(isEditable);
        fieldLabel.setLabelFor(field);
        addComponent(x, y, fieldLabel, false);
        addComponent(x + 1, y, field, isLastInRow);
        return field;
    }

    /** Adds a check box at the cell and returns it. */
    public HCheckBox createCheckBox(int x, int y, String text, boolean isSelected,
            HResource resource, boolean isEnabled, boolean isLastInRow) {
        HCheckBox check = new HCheckBox(text, isSelected, resource);
        check.setEnabled(isEnabled);
        addComponent(x, y, check, isLastInRow);
        return check;
    }

    private java.awt.Insets m_cellInsets;

    /** A grid panel with the border, whose cells keep the insets around their components. */
    public GridPanel(javax.swing.border.Border border, java.awt.Insets cellInsets) {
        this();
        setBorder(border);
        m_cellInsets = cellInsets;
    }
}
