package ui.utils.jide.table;

import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTableModel;

/**
 * The base of the program's tree table models.
 */
public abstract class HTreeTableModel extends TreeTableModel<Row> {
}
