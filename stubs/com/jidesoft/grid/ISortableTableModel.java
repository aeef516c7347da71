package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.ISortableTableModel: a table model over another that
 * sorts its rows.
 */
public interface ISortableTableModel extends TableModel {

    TableModel getActualModel();
}
