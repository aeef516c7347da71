package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE's com.jidesoft.grid.TreeTableCellRenderer: the renderer of a tree table's tree
 * column, which draws its cell with the actual renderer set on it.
 */
public class TreeTableCellRenderer implements TableCellRenderer {

    private TableCellRenderer m_actualRenderer = new DefaultTableCellRenderer();

    public void setActualCellRenderer(TableCellRenderer renderer) {
        m_actualRenderer = renderer;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Draws no indent or expand handle, unlike JIDE's renderer.
        return m_actualRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
