package ui.utils.jide.table.renderer;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * The base cell renderer of the program's tables.
 */
public class HTableCellRenderer extends DefaultTableCellRenderer {
}
