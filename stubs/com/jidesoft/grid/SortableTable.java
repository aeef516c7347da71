package com.jidesoft.grid;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.SortableTable: a JTable whose rows sort by a click on a
 * column header, through the JTable row sorter.
 */
public class SortableTable extends JideTable {

    public SortableTable(TableModel model) {
        setModel(model == null ? createDefaultDataModel() : model);
    }

    public void setSortable(boolean sortable) {
        setAutoCreateRowSorter(sortable);
        if (!sortable) {
            setRowSorter(null);
        }
    }

    /** @return the model row shown at the view row. */
    public int getActualRowAt(int row) {
        return convertRowIndexToModel(row);
    }

    public void setSortingEnabled(boolean sortingEnabled) {
        setSortable(sortingEnabled);
    }

    /** @return the view row showing the model row. */
    public int getSortedRowAt(int row) {
        return convertRowIndexToView(row);
    }

    /** Sorts the rows by the model column, ascending. */
    public void sortColumn(int column) {
        setAutoCreateRowSorter(true);
        getRowSorter().setSortKeys(java.util.List.of(new javax.swing.RowSorter.SortKey(column, javax.swing.SortOrder.ASCENDING)));
    }

    /** @return the model over the table's model that sorts its rows */
    protected ISortableTableModel createSortableTableModel(TableModel model) {
        return new SortableTreeTableModel(model);
    }

    /** @return the editor of the model column: the default editor of its class */
    public javax.swing.table.TableCellEditor createTableColumnCellEditor(int column) {
        return getDefaultEditor(getModel().getColumnClass(column));
    }
}
