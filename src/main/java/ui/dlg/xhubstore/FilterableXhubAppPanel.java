package ui.dlg.xhubstore;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import ui.utils.toc.HFilteringTOC;

/**
 * The table of a store's items, wrapped so that the store dialog can filter it as a page.
 */
public class FilterableXhubAppPanel extends JPanel {

    /** The items table, the page that is filtered. */
    private static class _Table extends JTable implements HFilteringTOC.FilterablePage {
        _Table(TableModel model) {
            super(model);
        }

        /**
         * A press on the cell being edited was handled by its editor, which hands it back so
         * that the row is selected; the table only selects the row, and does not hand it to the
         * editor again.
         */
        @Override
        protected void processMouseEvent(MouseEvent e) {
            // Only a press inside the cell being edited is stopped here; presses on other cells
            // and all other mouse events take the table's usual path.
            if (e.getID() == MouseEvent.MOUSE_PRESSED && isEditing() && rowAtPoint(e.getPoint()) == getEditingRow()
                    && columnAtPoint(e.getPoint()) == getEditingColumn()) {
                // Selects just that cell's row, with no toggling or extending, so the selection
                // follows the edited cell.
                changeSelection(getEditingRow(), getEditingColumn(), false, false);
                return;
            }
            super.processMouseEvent(e);
        }
    }

    private final _Table m_table;

    public FilterableXhubAppPanel(TableModel model) {
        super(new BorderLayout());
        m_table = new _Table(model);
        add(new JScrollPane(m_table), BorderLayout.CENTER);
    }

    public JTable getTable() {
        return m_table;
    }

    /**
     * This is the same table that getTable returns, seen as the page the filter works on.
     */
    public HFilteringTOC.FilterablePage getFilterablePage() {
        return m_table;
    }
}
