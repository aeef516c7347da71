package ui.utils.jide.table;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table helpers.
 */
public class HTableUtils {

    /**
     * Numbers are right aligned, everything else left aligned.
     */
    public static void formatRenderer(JLabel label, Object value) {
        // Any Number subclass counts as a number. Null and every other value go left.
        label.setHorizontalAlignment(value instanceof Number ? SwingConstants.RIGHT : SwingConstants.LEFT);
    }

    /**
     * Sizes every column to fit its header and its widest cell.
     */
    public static void sizeAllColumns(JTable table) {
        for (int col = 0; col < table.getColumnCount(); col++) {
            TableColumn column = table.getColumnModel().getColumn(col);
            TableCellRenderer headerRenderer = column.getHeaderRenderer() != null ? column.getHeaderRenderer()
                : table.getTableHeader().getDefaultRenderer();
            // The header is measured with row -1, as header renderers are painted.
            int width = headerRenderer.getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, col).getPreferredSize().width;
            for (int row = 0; row < table.getRowCount(); row++) {
                // prepareRenderer sets the component up as painting would, so the width matches
                // what is drawn. The cost grows with rows times columns.
                Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                width = Math.max(width, c.getPreferredSize().width);
            }
            // Adds the intercell spacing and 4 pixels: a widest part of 120 with spacing 1 gives
            // 125.
            column.setPreferredWidth(width + table.getIntercellSpacing().width + 4);
        }
    }

    /**
     * Sizes every column to fit its widest cell, and its header too unless isIgnoreHeader is true.
     */
    public static void sizeAllColumns(JTable table, boolean isIgnoreHeader) {
        if (!isIgnoreHeader) {
            sizeAllColumns(table);
            return;
        }
        // An empty table gives each column only the spacing plus 4.
        for (int col = 0; col < table.getColumnCount(); col++) {
            int width = 0;
            for (int row = 0; row < table.getRowCount(); row++) {
                Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                width = Math.max(width, c.getPreferredSize().width);
            }
            table.getColumnModel().getColumn(col).setPreferredWidth(width + table.getIntercellSpacing().width + 4);
        }
    }

    /** Gives the column (view index) the preferred width. */
    public static void sizeColumn(JTable table, int col, int width) {
        // An index past the last column is ignored.
        if (col < table.getColumnCount()) {
            table.getColumnModel().getColumn(col).setPreferredWidth(width);
        }
    }

    public static void setPreferredColumnWidth(JTable table, int col, int width) {
        // The index is not checked; one out of range throws from the column model.
        table.getColumnModel().getColumn(col).setPreferredWidth(width);
    }

    /**
     * @return the width the column needs for its widest cell, or minWidth when that is wider
     */
    public static int calculateColumnWidth(JTable table, int col, int minWidth) {
        int width = minWidth;
        for (int row = 0; row < table.getRowCount(); row++) {
            Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
            // Spacing is added to each cell, but not the extra 4 that sizeAllColumns adds. An
            // empty table returns minWidth.
            width = Math.max(width, c.getPreferredSize().width + table.getIntercellSpacing().width);
        }
        return width;
    }
    /**
     * A selection model that ignores every change, for a table that must keep its selection while
     * its model changes.
     */
    public static final javax.swing.ListSelectionModel IMMUTABLE_SELECTION_MODEL = new javax.swing.DefaultListSelectionModel() {
        // Every interval and index change is dropped, so adding or removing rows never shifts the
        // selection. One instance serves every table given it.
        @Override
        public void setSelectionInterval(int index0, int index1) {
        }

        @Override
        public void addSelectionInterval(int index0, int index1) {
        }

        @Override
        public void removeSelectionInterval(int index0, int index1) {
        }

        @Override
        public void insertIndexInterval(int index, int length, boolean before) {
        }

        @Override
        public void removeIndexInterval(int index0, int index1) {
        }

        @Override
        public void clearSelection() {
        }
    };

    /** @return the column at the view index. */
    public static javax.swing.table.TableColumn getTableColumn(JTable table, int columnIndex) {
        return table.getColumnModel().getColumn(columnIndex);
    }

    /** @return the text of each row's cell in the column, in view order; empty cells give "". */
    public static java.util.ArrayList<String> getAllValuesForColumn(JTable table, int columnIndex) {
        java.util.ArrayList<String> values = new java.util.ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++) {
            // Row and column are view indexes, so the list follows the current sort and filter.
            Object value = table.getValueAt(row, columnIndex);
            values.add(value != null ? value.toString() : "");
        }
        return values;
    }

    /** Sizes each column of the table to its widest cell. */
    public static void fitColumnWidthsToData(JTable table) {
        // Headers count too, since sizeAllColumns measures them.
        sizeAllColumns(table);
    }

    /** @return the table's own model, under the models that sort or filter it */
    public static javax.swing.table.TableModel getInnerModel(JTable table) {
        javax.swing.table.TableModel model = table.getModel();
        // Unwraps sortable models however deeply they are nested. A model that is not wrapped
        // comes back as it is.
        while (model instanceof com.jidesoft.grid.SortableTreeTableModel) {
            model = ((com.jidesoft.grid.SortableTreeTableModel) model).getActualModel();
        }
        return model;
    }
}
