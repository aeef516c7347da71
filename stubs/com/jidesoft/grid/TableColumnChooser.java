package com.jidesoft.grid;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TableColumnChooser: hides and shows columns of a table by
 * model index, keeping the hidden columns on the table.
 */
public class TableColumnChooser {

    private static final String HIDDEN_COLUMNS = "TableColumnChooser.hiddenColumns";

    @SuppressWarnings("unchecked")
    private static Map<Integer, TableColumn> _hidden(JTable table) {
        Map<Integer, TableColumn> hidden = (Map<Integer, TableColumn>) table.getClientProperty(HIDDEN_COLUMNS);
        if (hidden == null) {
            hidden = new HashMap<Integer, TableColumn>();
            table.putClientProperty(HIDDEN_COLUMNS, hidden);
        }
        return hidden;
    }

    private static TableColumn _shown(JTable table, int modelIndex) {
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            if (table.getColumnModel().getColumn(i).getModelIndex() == modelIndex) {
                return table.getColumnModel().getColumn(i);
            }
        }
        return null;
    }

    public static boolean isVisibleColumn(JTable table, int modelIndex) {
        return _shown(table, modelIndex) != null;
    }

    public static void hideColumn(JTable table, int modelIndex) {
        TableColumn column = _shown(table, modelIndex);
        if (column != null) {
            table.getColumnModel().removeColumn(column);
            _hidden(table).put(modelIndex, column);
        }
    }

    /** Shows the hidden column again at the view index. */
    public static void showColumn(JTable table, int modelIndex, int viewIndex) {
        TableColumn column = _hidden(table).remove(modelIndex);
        if (column != null) {
            table.getColumnModel().addColumn(column);
            int last = table.getColumnModel().getColumnCount() - 1;
            table.getColumnModel().moveColumn(last, Math.min(viewIndex, last));
        }
    }

    /** Hides the columns of the model indexes. */
    public static void hideColumns(JTable table, int[] modelIndexes) {
        if (modelIndexes == null) {
            return;
        }
        for (int modelIndex : modelIndexes) {
            hideColumn(table, modelIndex);
        }
    }

    /** Shows the hidden columns of the model indexes again, each at its model index as far as it goes. */
    public static void showColumns(JTable table, int[] modelIndexes) {
        for (int modelIndex : modelIndexes) {
            showColumn(table, modelIndex, modelIndex);
        }
    }
}
