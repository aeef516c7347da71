package ui.utils.jide.table;

import java.awt.event.MouseEvent;

import javax.swing.table.TableModel;

import com.jidesoft.grid.SortableTable;

/**
 * The program's sortable table; cell components hand it the mouse presses meant for it.
 */
public class HTable extends SortableTable {

    public HTable(TableModel model) {
        super(model);
    }

    /** Handles the press as one on the table itself. */
    public void processMousePressed(MouseEvent e) {
        processMouseEvent(e);
    }
}
