package ui.utils.jide.table;

import java.awt.event.MouseEvent;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import com.jidesoft.grid.SortableTable;

import ui.frmwork.resource.HResource;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import java.util.Map;
import java.util.TreeMap;

/**
 * The program's sortable table, named after its resource id; subclasses give each column its
 * renderer.
 */
public class HTable extends SortableTable {

    /** Hidden columns by model index, so showColumn can put them back. */
    private final Map<Integer, TableColumn> m_hiddenColumns = new TreeMap<Integer, TableColumn>();

    public HTable(TableModel model, HResource resource) {
        super(model);
        // Without a resource the table stays unnamed.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** @return the key the column layout is saved under, or null when it is not saved. */
    public String getTableColumnPreferenceKey() {
        return null;
    }

    /** @return the renderer of the model column, or null for the default one. */
    public TableCellRenderer createTableColumnCellRenderer(int column) {
        return null;
    }

    @Override
    public void createDefaultColumnsFromModel() {
        // This also runs from the JTable constructor, before subclass fields are set, so
        // createTableColumnCellRenderer must not rely on them. Rebuilding the columns drops
        // renderers set on the old ones, which is why they are set again here.
        super.createDefaultColumnsFromModel();
        for (int col = 0; col < getColumnModel().getColumnCount(); col++) {
            // Renderers are chosen by model index, so they stay with their column when it is
            // moved.
            TableCellRenderer renderer = createTableColumnCellRenderer(getColumnModel().getColumn(col).getModelIndex());
            if (renderer != null) {
                getColumnModel().getColumn(col).setCellRenderer(renderer);
            }
        }
    }

    public void setSortable() {
        setSortable(true);
    }

    public void sizeAllColumns() {
        HTableUtils.sizeAllColumns(this);
    }

    /** @return the model row shown in the view row. */
    public int mapRow(int viewRow) {
        return convertRowIndexToModel(viewRow);
    }

    /**
     * Selects the row under the mouse unless it is selected already, so a popup acts on the row
     * clicked.
     */
    public void adjustActiveSelection(MouseEvent e) {
        // Outside any row, rowAtPoint gives -1 and the selection stays as it was. Clicking a row
        // that is already selected keeps a multi-row selection.
        int row = rowAtPoint(e.getPoint());
        if (row >= 0 && !isRowSelected(row)) {
            setRowSelectionInterval(row, row);
        }
    }

    public HTable(TableModel model) {
        super(model);
    }

    /** Handles the press as one on the table itself. */
    public void processMousePressed(MouseEvent e) {
        // The event goes through the table's normal mouse handling and its listeners.
        processMouseEvent(e);
    }

    /** Gives the header the table's plain left-aligned renderer. */
    public void setDefaultHeaderRenderer() {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        // Cells are drawn as neither selected nor focused. The header cell border replaces the
        // cell renderer's own border.
        getTableHeader().setDefaultRenderer((table, value, isSelected, hasFocus, row, column) -> {
            java.awt.Component c = renderer.getTableCellRendererComponent(table, value, false, false, row, column);
            ((javax.swing.JComponent) c).setBorder(javax.swing.UIManager.getBorder("TableHeader.cellBorder"));
            return c;
        });
    }

    /** Makes the renderer the one of every column whose class has no renderer of its own. */
    public void setDefaultCellRenderer(javax.swing.table.TableCellRenderer renderer) {
        setDefaultRenderer(Object.class, renderer);
        // Number needs its own entry, since a renderer registered for Number is found before the
        // Object one for numeric classes.
        setDefaultRenderer(Number.class, renderer);
    }

    /** Takes the column of the model index out of the view. */
    public void hideColumn(int modelColumn) {
        // Only a visible column can be hidden. An unknown or already hidden index does nothing.
        for (int col = 0; col < getColumnModel().getColumnCount(); col++) {
            TableColumn column = getColumnModel().getColumn(col);
            if (column.getModelIndex() == modelColumn) {
                // Kept by model index so that showColumn restores the same column, with its width
                // and renderer.
                m_hiddenColumns.put(modelColumn, column);
                getColumnModel().removeColumn(column);
                return;
            }
        }
    }

    /** Puts a hidden column back, after the visible columns of lower model index. */
    public void showColumn(int modelColumn) {
        // Removed from the map, so a second call does nothing.
        TableColumn column = m_hiddenColumns.remove(modelColumn);
        if (column == null) {
            return;
        }
        // Added at the end, then moved left past the visible columns of lower model index. With
        // views 0, 2, 3 and column 1 shown, it lands between 0 and 2. The scan stops at the first
        // higher index, so with reordered columns the place follows the current order.
        getColumnModel().addColumn(column);
        int to = 0;
        // The bound leaves out the last column, which is the one just added.
        while (to < getColumnModel().getColumnCount() - 1 && getColumnModel().getColumn(to).getModelIndex() < modelColumn) {
            to++;
        }
        getColumnModel().moveColumn(getColumnModel().getColumnCount() - 1, to);
    }

    public void setSelectedRow(int row) {
        // A row out of range throws IllegalArgumentException.
        setRowSelectionInterval(row, row);
    }

    /** Rows and cells can no longer be selected. */
    public void disableSelection() {
        setRowSelectionAllowed(false);
        setColumnSelectionAllowed(false);
        setCellSelectionEnabled(false);
    }
}
