/*
 * Tree table form of SubcoreTable: cells are looked up through SubcoreTreeTableRow. One model
 * column can also be forced to show check boxes. Both setters are read on every render and edit,
 * so they can be called in either order and take effect on the next repaint.
 */
package ui.data.coregen.xpegua.ipwidgets.hip.base.treetable;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreParamCells;
import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableModel;

/**
 * The tree table of a subcore page: parameter cells are shown and edited as SubcoreParamCells
 * says, the cells of the check box column as check boxes.
 */
public class SubcoreTreeTable extends HTreeTable {
    /**
     * -1 matches no model column, so no column is forced until an index is set.
     */
    private int m_checkBoxColumnIndex = -1;
    private boolean m_checkBoxColumnEnabled;

    public SubcoreTreeTable(HTreeTableModel model, HResource resource) {
        super(model);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public void setCheckBoxColumnIndex(int index) {
        m_checkBoxColumnIndex = index;
    }

    public void setCheckBoxColumnEnabled(boolean enabled) {
        m_checkBoxColumnEnabled = enabled;
    }

    private SubcoreGuiParameter getParamAt(int row, int column) {
        Object rowObj = ((HTreeTableModel) getModel()).getRowAt(convertRowIndexToModel(row));
        // Rows of other kinds, and cells holding text or the row name in column 0, give null and
        // use the default rendering.
        if (rowObj instanceof SubcoreTreeTableRow) {
            Object cell = ((SubcoreTreeTableRow) rowObj).getCell(convertColumnIndexToModel(column));
            if (cell instanceof SubcoreGuiParameter) {
                return (SubcoreGuiParameter) cell;
            }
        }
        return null;
    }

    /**
     * Either rule makes a check box. For example, with index 2 set and enabled, every parameter in
     * model column 2 is shown as a check box, whatever its type.
     */
    private boolean isCheckBoxCell(int column, SubcoreGuiParameter param) {
        return m_checkBoxColumnEnabled && convertColumnIndexToModel(column) == m_checkBoxColumnIndex
                || SubcoreParamCells.isCheckBox(param);
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        SubcoreGuiParameter param = getParamAt(row, column);
        return param == null ? super.getCellRenderer(row, column) : SubcoreParamCells.getRenderer(param, isCheckBoxCell(column, param));
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        SubcoreGuiParameter param = getParamAt(row, column);
        TableCellEditor editor = param == null ? null : SubcoreParamCells.getEditor(param, isCheckBoxCell(column, param));
        // With no special editor, editing goes through the tree table's inherited editor.
        return editor == null ? super.getCellEditor(row, column) : editor;
    }
}
