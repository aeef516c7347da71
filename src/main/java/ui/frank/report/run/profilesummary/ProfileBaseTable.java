package ui.frank.report.run.profilesummary;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import com.jidesoft.grid.TableColumnWidthKeeper;

import ui.frmwork.resource.HResource;

/**
 * The table of a profile summary table panel: each column made from the model takes the model's
 * full column name as identifier and the renderer and editor the table makes for its model column;
 * the header may be nested.
 */
public abstract class ProfileBaseTable extends JTable {

    private final HResource m_resource;
    private boolean m_isNestedTableHeader;
    private TableColumnWidthKeeper m_tableColumnWidthKeeper;

    public ProfileBaseTable(HResource resource) {
        // With no resource, the table keeps its default name.
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    protected abstract ProfileInfo.TableType getTableType();

    /** @return the renderer of the model column, or null for the default one. */
    public TableCellRenderer createTableColumnCellRenderer(int columnIndex) {
        return null;
    }

    /** @return the editor of the model column, or null for the default one. */
    public TableCellEditor createTableColumnCellEditor(int columnIndex) {
        return null;
    }

    public void setNestedTableHeader(boolean nestedTableHeader) {
        m_isNestedTableHeader = nestedTableHeader;
        // The header is replaced on every call, whatever the value.
        setTableHeader(createDefaultTableHeader());
    }

    public boolean isNestedTableHeader() {
        return m_isNestedTableHeader;
    }

    public TableColumnWidthKeeper getTableColumnWidthKeeper() {
        return m_tableColumnWidthKeeper;
    }

    public void setTableColumnWidthKeeper(TableColumnWidthKeeper keeper) {
        m_tableColumnWidthKeeper = keeper;
    }

    @Override
    public void createDefaultColumnsFromModel() {
        // super makes a fresh column per model column. The settings below must be applied again
        // every time the columns are remade, as after a structure change.
        super.createDefaultColumnsFromModel();
        for (int i = 0; i < getColumnCount(); i++) {
            TableColumn column = getColumnModel().getColumn(i);
            // The full column name becomes the identifier; a nested header takes the group from
            // the part before its last dot.
            column.setIdentifier(getModel().getColumnName(column.getModelIndex()));
            // Renderers and editors are asked for by model index, not view position.
            TableCellRenderer renderer = createTableColumnCellRenderer(column.getModelIndex());
            // A null renderer or editor keeps the table's default for the column class.
            if (renderer != null) {
                column.setCellRenderer(renderer);
            }
            TableCellEditor editor = createTableColumnCellEditor(column.getModelIndex());
            if (editor != null) {
                column.setCellEditor(editor);
            }
        }
    }
}
