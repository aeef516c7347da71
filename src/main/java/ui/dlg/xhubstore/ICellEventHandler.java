package ui.dlg.xhubstore;

import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Told of a mouse press on the editor of a table cell.
 */
public interface ICellEventHandler {
    /**
     * The row, column and value are those of the cell whose editor was pressed.
     */
    void handleMousePressed(MouseEvent e, JTable table, int row, int column, Object value);
}
