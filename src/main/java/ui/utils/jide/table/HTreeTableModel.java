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
public abstract class HTreeTableModel extends TreeTableModel<Row> {

    private final HashSet<String> m_expandedRowNames = new HashSet<String>();

    /**
     * @return the top rows, or with all set every row, each followed by its descendants
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public List getRows(boolean all) {
        if (!all) {
            return getRows();
        }
        List rows = new ArrayList();
        for (Row row : getRows()) {
            addWithDescendants(row, rows);
        }
        return rows;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void addWithDescendants(Row row, List rows) {
        rows.add(row);
        if (row instanceof DefaultExpandableRow) {
            for (Row child : ((DefaultExpandableRow) row).getChildren()) {
                addWithDescendants(child, rows);
            }
        }
    }

    /** Removes every row. */
    public void clear() {
        cleanup();
    }

    /** Keeps the names (first column) of the expanded rows, for reExpand. */
    public void saveExpandedRows() {
        m_expandedRowNames.clear();
        for (Object row : getRows(true)) {
            if (row instanceof DefaultExpandableRow && ((DefaultExpandableRow) row).isExpanded()) {
                m_expandedRowNames.add(String.valueOf(((Row) row).getValueAt(0)));
            }
        }
    }

    /** Expands again the rows whose names saveExpandedRows kept. */
    public void reExpand() {
        for (Object row : getRows(true)) {
            if (m_expandedRowNames.contains(String.valueOf(((Row) row).getValueAt(0)))) {
                expandRow((Row) row, true);
            }
        }
    }
}
