package com.jidesoft.grid;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import com.jidesoft.combobox.ExComboBox;

/**
 * Stand-in for JIDE's com.jidesoft.grid.ExComboBoxCellEditor: edits a cell with a new combo box
 * from createExComboBox each time; a choice in the combo box ends the edit.
 */
public class ExComboBoxCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {

    private ExComboBox m_comboBox;

    /** @return a new combo box of the editor */
    public ExComboBox createExComboBox() {
        return new ExComboBox();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        m_comboBox = createExComboBox();
        m_comboBox.setSelectedItem(value);
        return m_comboBox;
    }

    @Override
    public Object getCellEditorValue() {
        return m_comboBox == null ? null : m_comboBox.getSelectedItem();
    }

    /** Ends the edit with the chosen item. */
    @Override
    public void actionPerformed(ActionEvent e) {
        stopCellEditing();
    }
}
