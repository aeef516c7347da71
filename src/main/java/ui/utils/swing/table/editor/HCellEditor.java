package ui.utils.swing.table.editor;

import javax.swing.AbstractCellEditor;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A cell editor that also renders its cells, and keeps the cell it edits.
 */
public abstract class HCellEditor extends AbstractCellEditor implements TableCellEditor, TableCellRenderer {

    /** The row and column of the cell being edited or rendered. */
    protected int m_editRow;
    /**
     * Both start at 0, a real cell index, until a subclass sets them.
     */
    protected int m_editColumn;
}
