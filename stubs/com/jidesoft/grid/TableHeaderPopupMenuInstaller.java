package com.jidesoft.grid;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TableHeaderPopupMenuInstaller: a popup trigger on the
 * table's header shows a menu that each added customizer fills.
 */
public class TableHeaderPopupMenuInstaller {

    private final JTable m_table;
    private final List<TableHeaderPopupMenuCustomizer> m_customizers = new ArrayList<TableHeaderPopupMenuCustomizer>();

    public TableHeaderPopupMenuInstaller(JTable table) {
        m_table = table;
        MouseAdapter listener = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                showPopup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                showPopup(e);
            }
        };
        if (table.getTableHeader() != null) {
            table.getTableHeader().addMouseListener(listener);
        }
    }

    public void addTableHeaderPopupMenuCustomizer(TableHeaderPopupMenuCustomizer customizer) {
        m_customizers.add(customizer);
    }

    private void showPopup(MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        JTableHeader header = m_table.getTableHeader();
        JPopupMenu popup = new JPopupMenu();
        int column = header.columnAtPoint(e.getPoint());
        for (TableHeaderPopupMenuCustomizer customizer : m_customizers) {
            customizer.customizePopupMenu(header, popup, column);
        }
        if (popup.getComponentCount() > 0) {
            popup.show(header, e.getX(), e.getY());
        }
    }
}
