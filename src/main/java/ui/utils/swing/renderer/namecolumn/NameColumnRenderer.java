package ui.utils.swing.renderer.namecolumn;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;

/**
 * Draws a cell of a selectable table, with the icon of the row's object in the name column.
 */
public class NameColumnRenderer extends DefaultTableCellRenderer {

    private final AbstractSelectableTablePanel m_panel;

    public NameColumnRenderer(AbstractSelectableTablePanel panel) {
        m_panel = panel;
    }

    /** @return true for the column that shows the row object's icon. */
    protected boolean isIconColumn(int column) {
        return column == 0;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setIcon(isIconColumn(column) ? m_panel.getIconForObject(m_panel.getObject(table.convertRowIndexToModel(row)))
                : null);
        return this;
    }
}
