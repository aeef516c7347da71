package ui.utils.jide.table;

import com.jidesoft.grid.TreeTable;

/**
 * The program's tree table.
 */
public class HTreeTable extends TreeTable {

    public HTreeTable(HTreeTableModel model) {
        super(model);
    }

    private HTreeTableQuickFilterField m_filterField;

    /** @return the tree table model, also while the table shows its filter field's model. */
    public HTreeTableModel getTreeTableModel() {
        return (HTreeTableModel) getModel();
    }

    /** @return the row shown at the view row, typed as the caller takes it. */
    public <R extends com.jidesoft.grid.Row> R getRowAt(int row) {
        return row < 0 || row >= getRowCount() ? null : getTreeTableModel().getRowAt(convertRowIndexToModel(row));
    }

    /** @return the search field over the table and its model, made on first use. */
    public HTreeTableQuickFilterField getFilterField() {
        if (m_filterField == null) {
            m_filterField = new HTreeTableQuickFilterField(this, getModel());
        }
        return m_filterField;
    }

    /** A tree table named after the resource, empty until its model is set. */
    public HTreeTable(ui.frmwork.resource.HResource resource) {
        super(new com.jidesoft.grid.TreeTableModel<com.jidesoft.grid.Row>() {
            @Override
            public int getColumnCount() {
                return 0;
            }
        });
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
