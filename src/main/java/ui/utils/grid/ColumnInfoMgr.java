package ui.utils.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a report table, in model order.
 */
public class ColumnInfoMgr {

    /**
     * Positions in this list are indexes, while ids are the values each column was made with. The
     * two need not match.
     */
    private final List<ColumnInfo> m_columns = new ArrayList<ColumnInfo>();

    public void addColumnInfo(ColumnInfo info) {
        m_columns.add(info);
    }

    public int getColumnCount() {
        return m_columns.size();
    }

    public ColumnInfo getColumnInfo(int index) {
        // An index out of range throws IndexOutOfBoundsException.
        return m_columns.get(index);
    }

    /** @return the id of the column at the index */
    public int getColumnId(int index) {
        return m_columns.get(index).getId();
    }

    /** @return the index of the column of the id, or -1 */
    public int getColumn(int columnId) {
        // This is a linear search; with duplicate ids the first match wins.
        for (int i = 0; i < m_columns.size(); i++) {
            if (m_columns.get(i).getId() == columnId) {
                return i;
            }
        }
        return -1;
    }

    public String getColumnName(int index) {
        return m_columns.get(index).getName();
    }

    public Class<?> getColumnClass(int index) {
        return m_columns.get(index).getType();
    }

    /** @return the columns, in model order */
    public List<ColumnInfo> getColumnInfoList() {
        // This is the live list, not a copy, so changes to it change this manager.
        return m_columns;
    }
}
