package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE's table: a JTable whose rows may have heights of their own and whose cells
 * may be given a style as they are rendered.
 */
public class JideTable extends JTable {

    private boolean m_rowResizable;
    private boolean m_variousRowHeights;

    public void setRowResizable(boolean rowResizable) {
        m_rowResizable = rowResizable;
    }

    public void setVariousRowHeights(boolean variousRowHeights) {
        m_variousRowHeights = variousRowHeights;
    }

    /** Each rendered cell gets a style that subclasses may fill in customizeRendererComponent. */
    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component component = super.prepareRenderer(renderer, row, column);
        customizeRendererComponent(row, column, component, new CellStyle());
        return component;
    }

    /** Gives the cell the style's background, when the style has one. */
    protected void customizeRendererComponent(int row, int column, Component component, CellStyle cellStyle) {
        if (cellStyle.getBackground() != null) {
            component.setBackground(cellStyle.getBackground());
        }
    }
}
