package ui.utils.jide.table;

import com.jidesoft.grid.TreeTable;

/**
 * The program's tree table.
 */
public class HTreeTable extends TreeTable {

    public HTreeTable(HTreeTableModel model) {
        super(model);
    }

    public HTreeTableModel getTreeTableModel() {
        return (HTreeTableModel) getModel();
    }
}
