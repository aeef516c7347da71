package ui.frank.util.ui.table;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import com.jidesoft.grid.ToolTipSupport;

/**
 * A table header with a second row above the column titles: the group of each column, the part of
 * its identifier before the last dot.
 */
public class FrankNestedTableHeader extends JTableHeader {

    private final List<String> m_groups = new ArrayList<String>();

    public FrankNestedTableHeader(JTable table) {
        super(table.getColumnModel());
        // Shares the table's column model, so column moves show in both header rows.
        setTable(table);
        tableModelChanged(table);
    }

    /** Reads the groups of the table's columns again. */
    public void tableModelChanged(JTable table) {
        m_groups.clear();
        for (int i = 0; i < table.getColumnCount(); i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            String identifier = column.getIdentifier().toString();
            // "Throughput.Input" gives group "Throughput", "a.b.c" gives "a.b", and an identifier
            // without a dot gives "".
            int dot = identifier.lastIndexOf('.');
            m_groups.add(dot == -1 ? "" : identifier.substring(0, dot));
        }
        // The height and painting change with the groups.
        resizeAndRepaint();
    }

    /** @return the group of the column at the view index, "" when it has none. */
    public String getColumnGroup(int column) {
        // The group is read from the column's identifier each time, by view index.
        TableColumn tableColumn = getColumnModel().getColumn(column);
        String identifier = tableColumn.getIdentifier().toString();
        int dot = identifier.lastIndexOf('.');
        return dot == -1 ? "" : identifier.substring(0, dot);
    }

    /** @return the tool tip the table model gives the column under the mouse, if it gives any. */
    @Override
    public String getToolTipText(MouseEvent event) {
        int column = columnAtPoint(event.getPoint());
        if (column != -1 && getTable() != null && getTable().getModel() instanceof ToolTipSupport) {
            // Converted to the model index, since the model gives tool tips per model column.
            // Otherwise the default tool tip is used.
            return ((ToolTipSupport) getTable().getModel()).getToolTipText(getTable().convertColumnIndexToModel(column));
        }
        return super.getToolTipText(event);
    }
}
