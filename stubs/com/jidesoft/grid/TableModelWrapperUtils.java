package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TableModelWrapperUtils. The stand-in tables sort and
 * filter through the JTable row sorter rather than wrapping their models, so a row index of the
 * table's model is already the actual row.
 */
public class TableModelWrapperUtils {

    public static int getActualRowAt(TableModel model, int rowIndex) {
        return rowIndex;
    }

    public static int getActualRowAt(TableModel model, int rowIndex, TableModel innerModel) {
        return rowIndex;
    }

    public static int getActualRowAt(TableModel model, int rowIndex, Class<?> innerModelClass) {
        return rowIndex;
    }

    public static int getActualColumnAt(TableModel model, int columnIndex) {
        return columnIndex;
    }

    public static int getActualColumnAt(TableModel model, int columnIndex, TableModel innerModel) {
        return columnIndex;
    }
}
