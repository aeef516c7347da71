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

    public void setSortingEnabled(boolean sortingEnabled) {
        setSortable(sortingEnabled);
    }

    /** @return the view row showing the model row. */
    public int getSortedRowAt(int row) {
        return convertRowIndexToView(row);
    }
}
