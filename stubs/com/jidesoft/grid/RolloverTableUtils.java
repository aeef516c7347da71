package com.jidesoft.grid;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;

/**
 * Stand-in for JIDE's com.jidesoft.grid.RolloverTableUtils: the mouse over a cell whose editor is
 * a hyperlink starts editing it, so the link can be clicked at once.
 */
public class RolloverTableUtils {

    public static void install(JTable table) {
        table.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                int row = table.rowAtPoint(e.getPoint());
                int column = table.columnAtPoint(e.getPoint());
                if (row >= 0 && column >= 0 && (row != table.getEditingRow() || column != table.getEditingColumn())
                        && table.getCellEditor(row, column) instanceof HyperlinkTableCellEditorRenderer) {
                    table.editCellAt(row, column);
                }
            }
        });
    }
}
