package ui.utils.swing.table.editor;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a cell by choosing among the values a combo box offers; the chosen value is handed to
 * setEnumValue with the cell being edited.
 */
public abstract class HEnumCellEditor extends AbstractCellEditor implements TableCellEditor {

    /**
     * Both stay -1 until the first edit starts.
     */
    protected int m_editRow = -1;
    protected int m_editColumn = -1;
    private boolean m_isComboboxEditable;
    private JComboBox<Object> m_comboBox;

    /** Whether the user may type a value of their own. */
    public void setComboboxEditable(boolean isEditable) {
        m_isComboboxEditable = isEditable;
    }

    /** Takes the value chosen for the cell. */
    protected abstract void setEnumValue(int row, int column, Object selectedItem);

    /** @return the values offered for the view row, with the current one selected */
    protected abstract ComboBoxModel getComboBoxModel(int row);

    @SuppressWarnings("unchecked")
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        m_editRow = row;
        m_editColumn = column;
        // A new combo box is made for each edit, from the model of the view row being edited.
        m_comboBox = new JComboBox<Object>(getComboBoxModel(row));
        m_comboBox.setEditable(m_isComboboxEditable);
        // The value is handed over at each choice, not only when editing stops; the row and column
        // are read when the event comes.
        m_comboBox.addActionListener(e -> setEnumValue(m_editRow, m_editColumn, m_comboBox.getSelectedItem()));
        return m_comboBox;
    }

    @Override
    public Object getCellEditorValue() {
        // Null before any edit has started.
        return m_comboBox == null ? null : m_comboBox.getSelectedItem();
    }
}
