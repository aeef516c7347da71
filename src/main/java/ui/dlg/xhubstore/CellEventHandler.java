package ui.dlg.xhubstore;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Hands the presses on a cell editor's parts to the cell's handler, with the cell they are on.
 */
public class CellEventHandler extends MouseAdapter {

    private final JTable m_table;
    private final Object m_value;
    private final int m_row;
    private final int m_column;
    private final ICellEventHandler m_handler;

    /**
     * The row, column and value are fixed when the editor is made, so every press on its parts
     * reports that one cell.
     */
    public CellEventHandler(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column,
            ICellEventHandler handler) {
        m_table = table;
        m_value = value;
        m_row = row;
        m_column = column;
        m_handler = handler;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // The press is passed on with its own coordinates, unchanged.
        m_handler.handleMousePressed(e, m_table, m_row, m_column, m_value);
    }
}
