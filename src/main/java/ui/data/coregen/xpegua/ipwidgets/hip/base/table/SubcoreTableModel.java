package ui.data.coregen.xpegua.ipwidgets.hip.base.table;

import javax.swing.table.AbstractTableModel;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.utils.grid.ColumnInfoMgr;

/**
 * A table of a subcore page over a fixed grid of cells, each a text or a parameter; a parameter
 * cell shows the parameter's value and hands an edited value to it. Subclasses name the columns.
 */
public abstract class SubcoreTableModel extends AbstractTableModel {
    protected ColumnInfoMgr m_colnInfoMgr = new ColumnInfoMgr();
    /**
     * Outer index is the row. Rows come from its length and columns from m_colnInfoMgr, so each
     * row needs at least as many cells as there are columns.
     */
    protected final Object[][] m_cellInfo;

    public SubcoreTableModel(Object[][] cellInfo) {
        m_cellInfo = cellInfo;
        // This runs before any subclass constructor body, so addColumnInfo must not rely on
        // subclass fields.
        addColumnInfo();
    }

    /** Adds the columns to m_colnInfoMgr. */
    protected abstract void addColumnInfo();

    public Object getCellInfo(int rowIndex, int columnIndex) {
        return m_cellInfo[rowIndex][columnIndex];
    }

    @Override
    public int getRowCount() {
        return m_cellInfo.length;
    }

    @Override
    public int getColumnCount() {
        return m_colnInfoMgr.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        return m_colnInfoMgr.getColumnInfo(column).getName();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object cell = getCellInfo(rowIndex, columnIndex);
        // A parameter cell shows the parameter's current value; any other cell shows what is
        // stored.
        return cell instanceof SubcoreGuiParameter ? ((SubcoreGuiParameter) cell).getStringValue() : cell;
    }

    /** A cell holding an enabled parameter is editable. */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        Object cell = getCellInfo(rowIndex, columnIndex);
        return cell instanceof SubcoreGuiParameter && ((SubcoreGuiParameter) cell).isEnabled();
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        Object cell = getCellInfo(rowIndex, columnIndex);
        if (cell instanceof SubcoreGuiParameter) {
            ((SubcoreGuiParameter) cell).setStringValue(String.valueOf(value));
            // Fires for the whole row so the row's renderers pick up new errors and enablement.
            fireTableRowsUpdated(rowIndex, rowIndex);
        }
    }
}
