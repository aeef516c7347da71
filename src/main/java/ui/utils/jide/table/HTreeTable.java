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

    /** A tree table named after the resource, empty until its model is set. */
    public HTreeTable(ui.frmwork.resource.HResource resource) {
        super(new com.jidesoft.grid.TreeTableModel<com.jidesoft.grid.Row>() {
            @Override
            public int getColumnCount() {
                return 0;
            }
        });
        setName(resource.getEnumName());
    }
}
