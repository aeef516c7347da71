package com.jidesoft.grid;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TableColumnChooser: hides table columns by model index.
 */
public class TableColumnChooser {

    public static void hideColumns(JTable table, int[] modelIndexes) {
        if (modelIndexes == null) {
            return;
        }
        for (int index : modelIndexes) {
            for (int i = table.getColumnModel().getColumnCount() - 1; i >= 0; i--) {
                TableColumn column = table.getColumnModel().getColumn(i);
                if (column.getModelIndex() == index) {
                    table.getColumnModel().removeColumn(column);
                }
            }
        }
    }
}
