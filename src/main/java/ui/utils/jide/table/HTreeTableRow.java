package ui.utils.jide.table;

import com.jidesoft.grid.DefaultExpandableRow;

/**
 * A row of the program's tree tables: its name and the value it shows in each column.
 */
public abstract class HTreeTableRow extends DefaultExpandableRow {

    /** @return the row's name, with the count of its children when showCount is set. */
    public abstract String getName(boolean showCount);

    /** @return the value the row shows in the column. */
    public abstract Object getRowValueAt(int col);

    @Override
    public Object getValueAt(int columnIndex) {
        return getRowValueAt(columnIndex);
    }

    @Override
    public boolean isCellEditable(int columnIndex) {
        return false;
    }
}
