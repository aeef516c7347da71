package ui.data.coregen.xpegua.ipwidgets.hip.base.treetable;

import java.util.HashMap;
import java.util.List;


import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.utils.jide.table.HTreeTableRow;

/**
 * A row of a subcore tree table: its name in the first column and, in the others, the parameters
 * (or plain texts) it shows.
 */
public class SubcoreTreeTableRow extends HTreeTableRow {
    private final String m_name;
    /**
     * Keyed by model column. Column 0 is always the name, so anything stored under 0 is never
     * shown.
     */
    private final HashMap<Integer, Object> m_cells = new HashMap<>();

    public SubcoreTreeTableRow(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    @Override
    public String getName(boolean showCount) {
        return m_name;
    }

    @Override
    public Object getRowValueAt(int col) {
        // The row's value is the same as getValueAt, so a parameter shows its current value.
        return getValueAt(col);
    }

    /** @return the parameter the column shows, or null. */
    public SubcoreGuiParameter getGuiParamAt(int col) {
        Object cell = getCell(col);
        return cell instanceof SubcoreGuiParameter ? (SubcoreGuiParameter) cell : null;
    }

    /** A folder row groups rows and shows no cells of its own. */
    public boolean isFolder() {
        // Only a row with no cells set is a folder; a row with only texts is not.
        return m_cells.isEmpty();
    }

    /** Puts a parameter or a text in the column. */
    public void setCell(int column, Object cell) {
        m_cells.put(column, cell);
    }

    public Object getCell(int column) {
        return column == 0 ? m_name : m_cells.get(column);
    }

    /** The child rows, all subcore tree table rows. */
    @SuppressWarnings("rawtypes")
    @Override
    public List getChildren() {
        return super.getChildren();
    }

    @Override
    public Object getValueAt(int columnIndex) {
        Object cell = getCell(columnIndex);
        if (cell instanceof SubcoreGuiParameter) {
            // Read on each call, so the cell follows the model without the row being rebuilt.
            return ((SubcoreGuiParameter) cell).getStringValue();
        }
        return cell;
    }

    /** Only a parameter the model enables can be edited. */
    @Override
    public boolean isCellEditable(int columnIndex) {
        Object cell = getCell(columnIndex);
        // The name column and text cells are never editable.
        return cell instanceof SubcoreGuiParameter && ((SubcoreGuiParameter) cell).isEnabled();
    }
}
