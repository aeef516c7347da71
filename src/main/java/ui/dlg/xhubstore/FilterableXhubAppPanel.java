package ui.dlg.xhubstore;

import java.awt.BorderLayout;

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

    public HFilteringTOC.FilterablePage getFilterablePage() {
        return m_table;
    }
}
