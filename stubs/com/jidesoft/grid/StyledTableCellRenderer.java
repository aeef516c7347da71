package com.jidesoft.grid;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Stand-in for JIDE's com.jidesoft.grid.StyledTableCellRenderer: a label cell renderer.
 */
public class StyledTableCellRenderer extends DefaultTableCellRenderer {
}
