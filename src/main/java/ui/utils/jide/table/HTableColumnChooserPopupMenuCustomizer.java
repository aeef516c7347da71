package ui.utils.jide.table;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import com.jidesoft.grid.TableHeaderPopupMenuCustomizer;

import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;

/**
 * Adds to a table header's popup menu one check item per column of the view's table; clearing an
 * item hides its column (zero width), checking it shows the column again.
 */
public class HTableColumnChooserPopupMenuCustomizer implements TableHeaderPopupMenuCustomizer {

    private final AbstractSelectableTablePanel m_view;

    public HTableColumnChooserPopupMenuCustomizer(AbstractSelectableTablePanel view) {
        m_view = view;
    }

    @Override
    public void customizePopupMenu(JTableHeader header, JPopupMenu popup, int clickingColumn) {
        // One item per view column. A hidden column keeps zero width, so it stays listed,
        // unchecked. clickingColumn is not used.
        for (int col = 0; col < m_view.getTable().getColumnCount(); col++) {
            final TableColumn column = m_view.getTable().getColumnModel().getColumn(col);
            final JCheckBoxMenuItem item = new JCheckBoxMenuItem(String.valueOf(column.getHeaderValue()), column.getMaxWidth() > 0);
            item.addActionListener(e -> {
                // The minimum goes to zero first. TableColumn keeps the maximum no lower than the
                // minimum, so otherwise the column could not shrink to zero.
                column.setMinWidth(0);
                column.setMaxWidth(item.isSelected() ? Integer.MAX_VALUE : 0);
                // A shown column restarts at 75 pixels, whatever width it had before hiding.
                column.setPreferredWidth(item.isSelected() ? 75 : 0);
            });
            popup.add(item);
        }
    }
}
