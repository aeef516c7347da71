package ui.utils.jide.table;

import java.util.List;

import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTableModel;

/**
 * The base of the program's tree table models.
 */
public abstract class HTreeTableModel<T extends Row> extends TreeTableModel<T> {

    public HTreeTableModel() {
    }

    /** A model over the top rows. */
    public HTreeTableModel(List<T> rows) {
        super(rows);
    }
}
