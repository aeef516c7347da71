package ui.utils.jide.table;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.jidesoft.grid.DefaultExpandableRow;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTableModel;

/**
 * The base of the program's tree table models.
 */
public abstract class HTreeTableModel<T extends Row> extends TreeTableModel<T> {

    public HTreeTableModel() {
    }

    /** A model showing the rows. */
    public HTreeTableModel(List<T> rows) {
        for (T row : rows) {
            // An empty list leaves the model empty.
            addRow(row);
        }
    }

    /** Adds the row under the parent row. */
    public void addRow(T parent, T row) {
        // The parent must be a DefaultExpandableRow, or the cast throws.
        addRow((DefaultExpandableRow) parent, row);
    }

    /**
     * Rows are matched by the text of their first column, so rows with equal names expand
     * together.
     */
    private final HashSet<String> m_expandedRowNames = new HashSet<String>();

    /** Removes every row. */
    public void clear() {
        cleanup();
    }

    /** @return the top rows, whether shown or not. */
    public List<T> getOriginalRows() {
        // A copy, so callers may change it without changing the model.
        return new ArrayList<T>(getRows());
    }

    public void expandAll() {
        expandAll(true);
    }

    /** Hands the value to the row shown at the index. */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        T row = getRowAt(rowIndex);
        // Other rows ignore the value and fire no event.
        if (row instanceof HTreeTableRow) {
            ((HTreeTableRow) row).setValueAt(value, columnIndex);
            fireTableRowsUpdated(rowIndex, rowIndex);
        }
    }

    /** Keeps the names (first column) of the expanded rows, for reExpand. */
    @Override
    public java.util.Collection<String> saveExpandedRows() {
        // Cleared first, so only the latest save counts. The live set is returned, not a copy.
        m_expandedRowNames.clear();
        for (Object row : getRows(true)) {
            if (row instanceof DefaultExpandableRow && ((DefaultExpandableRow) row).isExpanded()) {
                // A null first-column value is kept as the text "null".
                m_expandedRowNames.add(String.valueOf(((Row) row).getValueAt(0)));
            }
        }
        return m_expandedRowNames;
    }

    /** Expands again the rows whose names saveExpandedRows kept. */
    @Override
    public void reExpand() {
        for (Object row : getRows(true)) {
            if (m_expandedRowNames.contains(String.valueOf(((Row) row).getValueAt(0)))) {
                expandRow((Row) row, true);
            }
        }
    }
}
