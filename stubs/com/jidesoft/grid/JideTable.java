package com.jidesoft.grid;

import javax.swing.JTable;

/**
 * Stand-in for JIDE's table: a JTable whose rows may have heights of their own.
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
}
