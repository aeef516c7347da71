package ui.views.clockUtilization;

import java.util.List;

import com.jidesoft.grid.DefaultExpandableRow;

import ui.data.Selectable;

/**
 * A row of a netlist report table: the object it stands for and one cell per column; sub-rows
 * are its children.
 */
public class GenericNetlistReportTableRow extends DefaultExpandableRow {

    private final Selectable m_selectable;
    private final List<GenericNetlistReportCellInfo> m_cells;

    public GenericNetlistReportTableRow(Selectable selectable, List<GenericNetlistReportCellInfo> cells) {
        m_selectable = selectable;
        m_cells = cells;
    }

    public Selectable getSelectable() {
        return m_selectable;
    }

    @Override
    public Object getValueAt(int columnIndex) {
        // One cell per column; an index past the cells throws.
        return m_cells.get(columnIndex);
    }

    /** The name cell and cells that link to objects can be clicked. */
    @Override
    public boolean isCellEditable(int columnIndex) {
        // Column 0 can always be clicked; other cells only when they link to at least one non-zero
        // object.
        return columnIndex == 0 || m_cells.get(columnIndex).areValidObjects();
    }
}
