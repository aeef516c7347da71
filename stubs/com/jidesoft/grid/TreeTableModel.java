package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TreeTableModel: a table model over a list of rows, where
 * the children of an expanded row are shown below it.
 */
public abstract class TreeTableModel<T extends Row> extends AbstractTableModel {

    private final List<T> m_rows = new ArrayList<T>();
    private final List<Row> m_shownRows = new ArrayList<Row>();
    private Collection<String> m_expandedRows = new HashSet<String>();
    private boolean m_isExpanding;

    public TreeTableModel() {
    }

    /** A model over the top rows. */
    public TreeTableModel(List<T> rows) {
        m_rows.addAll(rows);
        refresh();
    }

    /** @return the top rows, or every row (children too, depth first) when all */
    public List<T> getRows(boolean all) {
        if (!all) {
            return m_rows;
        }
        List<T> rows = new ArrayList<T>();
        for (T row : m_rows) {
            _addDeep(row, rows);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private void _addDeep(Row row, List<T> rows) {
        rows.add((T) row);
        if (row instanceof DefaultExpandableRow) {
            for (Row child : ((DefaultExpandableRow) row).getChildren()) {
                _addDeep(child, rows);
            }
        }
    }

    /** @return the root above the top rows, whose children are the top rows */
    public Expandable getRoot() {
        return new Expandable() {
            @Override
            public List<?> getChildren() {
                return m_rows;
            }

            @Override
            public int getChildIndex(Row child) {
                return m_rows.indexOf(child);
            }

            @Override
            public boolean isExpanded() {
                return true;
            }

            @Override
            public void setExpanded(boolean isExpanded) {
            }
        };
    }

    /** Inserts the row among the top rows at the index. */
    public void insertRow(int index, T row) {
        m_rows.add(index, row);
        refresh();
    }

    /** Adds the row under the parent row, or among the top rows when the parent is null. */
    public void addRow(DefaultExpandableRow parent, T row) {
        if (parent == null) {
            m_rows.add(row);
        } else {
            parent.addChild(row);
        }
        refresh();
    }

    /** Inserts the row under the parent row at the index. */
    public void addRow(DefaultExpandableRow parent, int index, T row) {
        parent.addChild(index, row);
        refresh();
    }

    /** Removes every row. */
    public void clear() {
        cleanup();
    }

    /** @return the keys of the rows kept as expanded, to expand again later */
    public Collection<String> getExpandedRows() {
        return m_expandedRows;
    }

    public void setExpandedRows(Collection<String> expandedRows) {
        m_expandedRows = expandedRows;
    }

    /** @return the keys of the expanded rows, kept; the stand-in's rows have no keys */
    public Collection<String> saveExpandedRows() {
        return m_expandedRows;
    }

    /** Expands the rows kept by saveExpandedRows; the stand-in keeps none. */
    public void reExpand() {
    }

    /** Whether rows are being expanded together. */
    public void setExpanding(boolean isExpanding) {
        m_isExpanding = isExpanding;
    }

    /** Expands (or collapses) each of the rows. */
    public void expandRows(List<? extends Row> rows, boolean isCollapse) {
        for (Row row : rows) {
            if (row instanceof DefaultExpandableRow) {
                ((DefaultExpandableRow) row).setExpanded(!isCollapse);
            }
        }
        refresh();
    }

    /** Expands every row. */
    public void expandAll() {
        expandAll(true);
    }

    /** @return the cell alone: the stand-in's cells span nothing */
    public CellSpan getCellSpanAt(int rowIndex, int columnIndex) {
        return new CellSpan(rowIndex, columnIndex, 1, 1);
    }

    public void addRow(T row) {
        m_rows.add(row);
        refresh();
    }

    /** Takes the row out of the model, from the top rows or from its parent's children. */
    public void removeRow(Row row) {
        if (row instanceof DefaultExpandableRow && ((DefaultExpandableRow) row).getParent() != null) {
            ((DefaultExpandableRow) row).getParent().removeChild(row);
        } else {
            m_rows.remove(row);
        }
        refresh();
    }

    public List<T> getRows() {
        return m_rows;
    }

    /** The shown row at the index, or null outside the shown rows. */
    @SuppressWarnings("unchecked")
    public T getRowAt(int rowIndex) {
        return rowIndex >= 0 && rowIndex < m_shownRows.size() ? (T) m_shownRows.get(rowIndex) : null;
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

    /** Hands the edited value to the row of the cell. */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        Row row = getRowAt(rowIndex);
        if (row != null) {
            row.setValueAt(value, columnIndex);
        }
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
        // Every change fires one whole-table event, where JIDE fires row insert and delete events.
        fireTableChanged(new TableModelEvent(this));
    }

    private void _addShown(Row row) {
        m_shownRows.add(row);
        if (row instanceof DefaultExpandableRow && ((DefaultExpandableRow) row).isExpanded()) {
            for (Row child : ((DefaultExpandableRow) row).getChildren()) {
                _addShown(child);
            }
        }
    }

    /** Forgets the rows kept as expanded. */
    public void clearSavedExpansion() {
        m_expandedRows.clear();
    }

    /** Orders the top rows, and the children of each row, by the comparator. */
    public void sortRows(java.util.Comparator<Row> comparator) {
        m_rows.sort(comparator);
        for (T row : m_rows) {
            _sortDeep(row, comparator);
        }
        refresh();
    }

    private void _sortDeep(Row row, java.util.Comparator<Row> comparator) {
        if (row instanceof DefaultExpandableRow) {
            ((DefaultExpandableRow) row).getChildren().sort(comparator);
            for (Row child : ((DefaultExpandableRow) row).getChildren()) {
                _sortDeep(child, comparator);
            }
        }
    }
}
