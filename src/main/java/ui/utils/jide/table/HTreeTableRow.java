package ui.utils.jide.table;

import java.util.List;

import com.jidesoft.grid.DefaultExpandableRow;

/**
 * A row of the program's tree tables: a named row whose cells come from getRowValueAt.
 */
public abstract class HTreeTableRow extends DefaultExpandableRow {

    protected HTreeTableModel m_model;

    public HTreeTableRow() {
    }

    public HTreeTableRow(HTreeTableModel model) {
        m_model = model;
    }

    /** @return the name of the row, with the count of what it holds when showCount is set. */
    public abstract String getName(boolean showCount);

    public String getName() {
        return getName(false);
    }

    public abstract Object getRowValueAt(int col);

    @Override
    public Object getValueAt(int columnIndex) {
        return getRowValueAt(columnIndex);
    }

    @Override
    public boolean isCellEditable(int columnIndex) {
        return false;
    }

    /** Takes the edited value of the cell; rows that are not edited ignore it. */
    public void setValueAt(Object value, int columnIndex) {
    }

    @SuppressWarnings("rawtypes")
    @Override
    public List getChildren() {
        return super.getChildren();
    }

    @Override
    public String toString() {
        return getName();
    }
}
