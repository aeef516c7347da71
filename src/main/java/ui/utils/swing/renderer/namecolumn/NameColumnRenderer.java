package ui.utils.swing.renderer.namecolumn;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a cell of a selectable table panel as a label; subclasses customize the label.
 */
public class NameColumnRenderer extends JLabel implements TableCellRenderer {

    private final AbstractSelectableTablePanel m_panel;

    public NameColumnRenderer(AbstractSelectableTablePanel panel) {
        m_panel = panel;
        // A JLabel is not opaque by default, and without this the selection background would not
        // be painted.
        setOpaque(true);
    }

    /** Shows the value's text in the table's colours. */
    protected void customizeStyledLabel(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {
        setText(value == null ? "" : value.toString());
        setFont(table.getFont());
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        customizeStyledLabel(table, value, isSelected, hasFocus, row, column);
        // One label serves every cell, so customizeStyledLabel must set every property it changes
        // on each call, or the last cell's values carry over.
        return this;
    }

    /** @return true for the column that shows the row object's icon. */
    protected boolean isIconColumn(int column) {
        // Defaults to the first column; subclasses choose another.
        return column == 0;
    }
}
