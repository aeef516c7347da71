package ui.utils.swing.table.editor;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A table cell editor that offers a choice of values in a combo box. Subclasses give the choices
 * of a row and apply the chosen value; the cell being edited is kept in m_editRow/m_editColumn.
 */
public abstract class HEnumCellEditor extends AbstractCellEditor implements TableCellEditor {

    protected int m_editRow = -1;
    protected int m_editColumn = -1;
    private boolean m_comboboxEditable;
    private JComboBox m_comboBox;

    /** @return the choices for the view row */
    protected abstract ComboBoxModel getComboBoxModel(int row);

    /** Applies the value chosen in the cell at the view row and column. */
    protected abstract void setEnumValue(int row, int column, Object selectedItem);

    public void setComboboxEditable(boolean editable) {
        m_comboboxEditable = editable;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        m_editRow = row;
        m_editColumn = column;
        m_comboBox = new JComboBox(getComboBoxModel(row));
        m_comboBox.setEditable(m_comboboxEditable);
        m_comboBox.addActionListener(e -> setEnumValue(m_editRow, m_editColumn, m_comboBox.getSelectedItem()));
        return m_comboBox;
    }

    @Override
    public Object getCellEditorValue() {
        return m_comboBox == null ? null : m_comboBox.getSelectedItem();
    }
}
