package com.jidesoft.grid;

import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TableModelWrapperUtils. The stand-in tables sort and
 * filter through the JTable row sorter rather than wrapping their models, so a row index of the
 * table's model is already the actual row.
 */
public class TableModelWrapperUtils {

    /**
     * Every overload ignores its model arguments; JIDE's maps the index through wrapper models.
     */
    public static int getActualRowAt(TableModel model, int rowIndex) {
        return rowIndex;
    }

    public static int getActualRowAt(TableModel model, int rowIndex, TableModel innerModel) {
        return rowIndex;
    }

    public static int getActualRowAt(TableModel model, int rowIndex, Class<?> innerModelClass) {
        return rowIndex;
    }

    /** @return the model itself, as the stand-in tables do not wrap their models. */
    public static TableModel getActualTableModel(TableModel model) {
        return model;
    }

    public static int getActualColumnAt(TableModel model, int columnIndex) {
        return columnIndex;
    }

    /** @return the column of the inner model: the stand-in's models do not move columns */
    public static int getActualColumnAt(TableModel model, int columnIndex, TableModel innerModel) {
        return columnIndex;
    }
}
