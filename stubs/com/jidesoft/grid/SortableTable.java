package com.jidesoft.grid;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.SortableTable: a JTable whose rows a click on a column
 * header sorts, through the JTable row sorter.
 */
public class SortableTable extends JTable {

    public SortableTable(TableModel model) {
        super(model);
    }

    public void setSortable(boolean isSortable) {
        setAutoCreateRowSorter(isSortable);
    }
}
