/*
 * Plain subcore table that asks SubcoreParamCells for the renderer and editor of each parameter
 * cell. Text cells, and parameters needing no special editor, use HTable's defaults.
 */
package ui.data.coregen.xpegua.ipwidgets.hip.base.table;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTable;

/**
 * The table of a subcore page: parameter cells are shown and edited as SubcoreParamCells says.
 */
public class SubcoreTable extends HTable {

    public SubcoreTable(SubcoreTableModel model, HResource resource) {
        super(model, resource);
    }

    private SubcoreGuiParameter getParamAt(int row, int column) {
        // Converts view indexes to model indexes, so sorted rows or moved columns still map to the
        // right cell.
        Object cell = ((SubcoreTableModel) getModel()).getCellInfo(convertRowIndexToModel(row), convertColumnIndexToModel(column));
        return cell instanceof SubcoreGuiParameter ? (SubcoreGuiParameter) cell : null;
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        SubcoreGuiParameter param = getParamAt(row, column);
        return param == null ? super.getCellRenderer(row, column) : SubcoreParamCells.getRenderer(param, SubcoreParamCells.isCheckBox(param));
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        SubcoreGuiParameter param = getParamAt(row, column);
        TableCellEditor editor = param == null ? null : SubcoreParamCells.getEditor(param, SubcoreParamCells.isCheckBox(param));
        // A null editor, which a non-check-box parameter without choices gets, means the inherited
        // editor is used.
        return editor == null ? super.getCellEditor(row, column) : editor;
    }
}
