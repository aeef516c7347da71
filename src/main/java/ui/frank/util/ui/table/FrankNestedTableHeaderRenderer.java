/*
 * Lets the wrapped renderer build the header component, then, for a JLabel under a
 * FrankNestedTableHeader, rewrites its text as two HTML lines: the column's group above the header
 * value.
 */
package ui.frank.util.ui.table;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a nested header cell with the given renderer: the column's group above its title.
 */
public class FrankNestedTableHeaderRenderer implements TableCellRenderer {

    private final TableCellRenderer m_renderer;

    public FrankNestedTableHeaderRenderer(TableCellRenderer renderer) {
        m_renderer = renderer;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        Component c = m_renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (c instanceof JLabel && table != null && table.getTableHeader() instanceof FrankNestedTableHeader) {
            // An empty group is written as &nbsp;, so the label still has a first line above the
            // value.
            String group = ((FrankNestedTableHeader) table.getTableHeader()).getColumnGroup(column);
            ((JLabel) c).setText("<html>" + (group.isEmpty() ? "&nbsp;" : group) + "<br>" + value + "</html>");
        }
        return c;
    }
}
