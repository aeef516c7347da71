package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TableColumnGroup: a named group of table columns that a
 * nested table header shows one title above.
 */
public class TableColumnGroup {

    private final String m_text;
    private final List<TableColumn> m_columns = new ArrayList<TableColumn>();
    private String m_toolTipText;

    public TableColumnGroup(String text) {
        m_text = text;
    }

    public void add(TableColumn column) {
        m_columns.add(column);
    }

    public void setToolTipText(String toolTipText) {
        m_toolTipText = toolTipText;
    }

    public String getText() {
        return m_text;
    }

    public List<TableColumn> getColumns() {
        return m_columns;
    }
}
