package ui.utils.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a report table, in model order.
 */
public class ColumnInfoMgr {

    private final List<ColumnInfo> m_columns = new ArrayList<ColumnInfo>();

    public void addColumnInfo(ColumnInfo info) {
        m_columns.add(info);
    }

    public int getColumnCount() {
        return m_columns.size();
    }

    public ColumnInfo getColumnInfo(int index) {
        return m_columns.get(index);
    }
}
