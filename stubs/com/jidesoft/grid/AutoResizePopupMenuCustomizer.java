package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Stand-in for JIDE's com.jidesoft.grid.AutoResizePopupMenuCustomizer: header menu items that fit
 * the clicked column, or every column, to its contents.
 */
public class AutoResizePopupMenuCustomizer implements TableHeaderPopupMenuCustomizer {

    @Override
    public void customizePopupMenu(JTableHeader header, JPopupMenu popup, final int clickingColumn) {
        final JTable table = header.getTable();
        if (clickingColumn >= 0) {
            JMenuItem fit = new JMenuItem("Autoresize column");
            fit.addActionListener(e -> fitColumn(table, clickingColumn));
            popup.add(fit);
        }
        JMenuItem fitAll = new JMenuItem("Autoresize all columns");
        fitAll.addActionListener(e -> {
            for (int col = 0; col < table.getColumnCount(); col++) {
                fitColumn(table, col);
            }
        });
        popup.add(fitAll);
    }

    private static void fitColumn(JTable table, int col) {
        TableColumn column = table.getColumnModel().getColumn(col);
        Component header = table.getTableHeader().getDefaultRenderer()
            .getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, col);
        int width = header.getPreferredSize().width;
        for (int row = 0; row < table.getRowCount(); row++) {
            width = Math.max(width, table.prepareRenderer(table.getCellRenderer(row, col), row, col).getPreferredSize().width);
        }
        column.setPreferredWidth(width + table.getIntercellSpacing().width + 4);
    }
}
