package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TreeTableModel: a table model over a list of rows, where
 * the children of an expanded row are shown below it.
 */
public abstract class TreeTableModel<T extends Row> extends AbstractTableModel {

    private final List<T> m_rows = new ArrayList<T>();
    private final List<Row> m_shownRows = new ArrayList<Row>();

    public void addRow(T row) {
        m_rows.add(row);
        refresh();
    }

    public List<T> getRows() {
        return m_rows;
    }

    /**
     * Adds the row as the last child of the parent row.
     */
    public void addRow(Row parentRow, T row) {
        ((DefaultExpandableRow) parentRow).addChild(row);
        refresh();
    }

    /**
     * The shown row at the index, or null outside the shown rows; typed as the caller takes it.
     */
    @SuppressWarnings("unchecked")
    public <R extends Row> R getRowAt(int rowIndex) {
        return (R) (rowIndex >= 0 && rowIndex < m_shownRows.size() ? m_shownRows.get(rowIndex) : null);
    }

    /**
     * Removes every row.
     */
    public void cleanup() {
        m_rows.clear();
        refresh();
    }

    public boolean isColumnDraggable(int columnIndex) {
        return true;
    }

    @Override
    public int getRowCount() {
        return m_shownRows.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Row row = getRowAt(rowIndex);
        return row == null ? null : row.getValueAt(columnIndex);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        Row row = getRowAt(rowIndex);
        return row != null && row.isCellEditable(columnIndex);
    }

    /**
     * Expands or collapses the row, showing or hiding its children.
     */
    public void expandRow(Row row, boolean isExpanded) {
        if (row instanceof DefaultExpandableRow) {
            ((DefaultExpandableRow) row).setExpanded(isExpanded);
            refresh();
        }
    }

    /**
     * Expands or collapses every row.
     */
    public void expandAll(boolean isExpanded) {
        for (T row : m_rows) {
            _setExpandedDeep(row, isExpanded);
        }
        refresh();
    }

    private void _setExpandedDeep(Row row, boolean isExpanded) {
        if (row instanceof DefaultExpandableRow) {
            ((DefaultExpandableRow) row).setExpanded(isExpanded);
            for (Row child : ((DefaultExpandableRow) row).getChildren()) {
                _setExpandedDeep(child, isExpanded);
            }
        }
    }

    private void refresh() {
        m_shownRows.clear();
        for (T row : m_rows) {
            _addShown(row);
        }
        fireTableDataChanged();
    }

    private void _addShown(Row row) {
        m_shownRows.add(row);
        if (row instanceof DefaultExpandableRow && ((DefaultExpandableRow) row).isExpanded()) {
            for (Row child : ((DefaultExpandableRow) row).getChildren()) {
                _addShown(child);
            }
        }
    }
}
