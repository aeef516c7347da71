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
        // Subclasses return model indexes. An empty array hides no column.
        return new int[0];
    }

    private HTreeTableQuickFilterField m_filterField;

    /** @return the tree table model, also while the table shows its filter field's model. */
    public HTreeTableModel getTreeTableModel() {
        // Throws ClassCastException when the model is not an HTreeTableModel, as with the
        // placeholder model the resource constructor installs.
        return (HTreeTableModel) getModel();
    }

    /** @return the row shown at the view row, typed as the caller takes it. */
    public <R extends com.jidesoft.grid.Row> R getRowAt(int row) {
        // View rows out of range give null. The view index is converted, so sorting and filtering
        // are respected. A wrong R fails at the caller's assignment.
        return row < 0 || row >= getRowCount() ? null : (R) getTreeTableModel().getRowAt(convertRowIndexToModel(row));
    }

    /** @return the search field over the table and its model, made on first use. */
    public HTreeTableQuickFilterField getFilterField() {
        if (m_filterField == null) {
            // Built with the model current at the first call; a later setModel does not reach the
            // field.
            m_filterField = new HTreeTableQuickFilterField(this, getModel());
        }
        return m_filterField;
    }

    /** A tree table named after the resource, empty until its model is set. */
    public HTreeTable(ui.frmwork.resource.HResource resource) {
        // A placeholder model with no columns. A null resource leaves the table unnamed.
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

    /** @return the key of the preference keeping the table's columns, or null */
    public String getTableColumnPreferenceKey() {
        return null;
    }

    /** @return the table column of the model column; a new one when the column is hidden */
    public javax.swing.table.TableColumn getTableColumn(int column) {
        // Searches by model index. A hidden column is not in the column model, so the new column
        // returned is detached from the table.
        for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
            if (getColumnModel().getColumn(i).getModelIndex() == column) {
                return getColumnModel().getColumn(i);
            }
        }
        return new javax.swing.table.TableColumn(column);
    }

    /** Sizes the columns after the table fits its data; the base table does nothing more. */
    public void autoResized() {
    }

    /** @return the renderer of the model column, or null for the default one */
    public javax.swing.table.TableCellRenderer createTableColumnCellRenderer(int column) {
        return null;
    }

    /** Gives each new column the renderer and editor made for its model column. */
    @Override
    public void createDefaultColumnsFromModel() {
        // Columns are rebuilt first, so the renderers and editors below go on the new columns.
        super.createDefaultColumnsFromModel();
        for (int col = 0; col < getColumnModel().getColumnCount(); col++) {
            javax.swing.table.TableColumn column = getColumnModel().getColumn(col);
            javax.swing.table.TableCellRenderer renderer = createTableColumnCellRenderer(column.getModelIndex());
            // A null renderer keeps the column's default.
            if (renderer != null) {
                column.setCellRenderer(renderer);
            }
            // Set even when null, which leaves JTable to its default editor for the column class.
            column.setCellEditor(createTableColumnCellEditor(column.getModelIndex()));
        }
    }
}
