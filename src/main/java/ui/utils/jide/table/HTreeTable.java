package ui.utils.jide.table;

import com.jidesoft.grid.TreeTable;

/**
 * The program's tree table.
 */
public class HTreeTable extends TreeTable {

    public HTreeTable(HTreeTableModel model) {
        super(model);
    }

    /** Sizes every column to its header and cells. */
    public void sizeAllColumns() {
        HTableUtils.sizeAllColumns(this);
    }

    /** @return the model indexes of the columns hidden until the user shows them; none here. */
    public int[] getDefaultHiddenColumns() {
        return new int[0];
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
