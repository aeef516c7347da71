/*
 * Builds a popup listing IPs. The constructor walks the project's IP iterator, wraps each item and
 * keeps the ones the filter accepts. It hands that list to CoreTreeTable, which keeps its own copy
 * and a one-column table of names in the same order. getSelectedModelObjects maps selected view
 * rows back to that copy, so callers get IP wrappers rather than names.
 */
package ui.dlg.core;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.function.Predicate;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import com.jidesoft.popup.JidePopup;

import ui.data.Selectable;
import ui.data.coregen.IPDataIter;
import ui.data.coregen.IPDataWrapper;
import ui.views.ProjectTab;

/**
 * A popup listing the IPs of the project's catalogue that pass the filter, to pick IPs from.
 */
public class CorePickerPopup extends JidePopup {

    /** The table of the IPs of the popup. */
    public static class CoreTreeTable {

        private final ArrayList<IPDataWrapper> m_ips = new ArrayList<IPDataWrapper>();
        private final JTable m_table = new JTable();

        CoreTreeTable(ArrayList<IPDataWrapper> ips) {
            // Model row i and m_ips index i name the same IP; the addRow loop below keeps that
            // order.
            m_ips.addAll(ips);
            DefaultTableModel model = new DefaultTableModel(new Object[] { "Name" }, 0);
            for (IPDataWrapper ip : ips) {
                model.addRow(new Object[] { ip.getName() });
            }
            m_table.setModel(model);
        }

        public JTable getTreeTable() {
            return m_table;
        }

        /** @return the IPs of the selected rows */
        public ArrayList<Selectable> getSelectedModelObjects() {
            ArrayList<Selectable> objs = new ArrayList<Selectable>();
            for (int row : m_table.getSelectedRows()) {
                // Converting each row to a model index keeps the mapping right if the table is
                // sorted. With no selection, the result is an empty list.
                objs.add(m_ips.get(m_table.convertRowIndexToModel(row)));
            }
            return objs;
        }
    }

    private final CoreTreeTable m_coreTreeTable;

    /** @param filter keeps the IPs it accepts; null keeps all */
    public CorePickerPopup(ProjectTab tab, Predicate<IPDataWrapper> filter) {
        ArrayList<IPDataWrapper> ips = new ArrayList<IPDataWrapper>();
        IPDataIter iter = tab.getProject().getIPMgr().createIPDataIterator();
        while (iter.hasNext()) {
            // Each item is wrapped before filtering, so the predicate tests the wrapper.
            IPDataWrapper ip = new IPDataWrapper(iter.next());
            if (filter == null || filter.test(ip)) {
                ips.add(ip);
            }
        }
        m_coreTreeTable = new CoreTreeTable(ips);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(m_coreTreeTable.getTreeTable()), BorderLayout.CENTER);
    }

    public CoreTreeTable getCoreTreeTable() {
        return m_coreTreeTable;
    }
}
