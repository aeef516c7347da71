package com.jidesoft.grid;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.TableCellRenderer;


/**
 * Stand-in for JIDE's com.jidesoft.grid.TreeTable: a JTable over a tree table model; a double
 * click in the first column expands or collapses a row that has children.
 */
public class TreeTable extends SortableTable {

    public TreeTable(TreeTableModel<?> model) {
        super(model);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                if (e.getClickCount() == 2 && row >= 0 && convertColumnIndexToModel(columnAtPoint(e.getPoint())) == 0) {
                    Row r = ((TreeTableModel<?>) getModel()).getRowAt(convertRowIndexToModel(row));
                    if (r instanceof DefaultExpandableRow && ((DefaultExpandableRow) r).hasChildren()) {
                        ((TreeTableModel<?>) getModel()).expandRow(r, !((DefaultExpandableRow) r).isExpanded());
                    }
                }
            }
        });
    }

    /** @return the row shown at the view row. */
    @SuppressWarnings("unchecked")
    public <R extends Row> R getRowAt(int row) {
        return row < 0 || row >= getRowCount() ? null : (R) ((TreeTableModel<?>) getModel()).getRowAt(convertRowIndexToModel(row));
    }

    public void expandAll() {
        ((TreeTableModel<?>) getModel()).expandAll(true);
    }

    public void collapseAll() {
        ((TreeTableModel<?>) getModel()).expandAll(false);
    }

    /** The stand-in draws no tree handles; a double click expands a row. */
    public void setShowsRootHandles(boolean isShowsRootHandles) {
    }

    /** Selects the view rows showing the rows. */
    public void setSelectedRows(Row[] rows) {
        clearSelection();
        TreeTableModel<?> model = (TreeTableModel<?>) getModel();
        for (int i = 0; i < getRowCount(); i++) {
            for (Row row : rows) {
                if (model.getRowAt(convertRowIndexToModel(i)) == row) {
                    addRowSelectionInterval(i, i);
                }
            }
        }
    }

    /** @return the view index of the column drawing the tree */
    public int getExpandableColumnViewIndex() {
        return convertColumnIndexToView(0);
    }

    /** @return a new renderer of the tree column, to be given the actual renderer */
    public TableCellRenderer createCellRenderer() {
        return new TreeTableCellRenderer();
    }

    /** Sorts the rows under each parent (and the top rows) by the model column's text, ascending. */
    @Override
    public void sortColumn(int column) {
        java.text.Collator collator = java.text.Collator.getInstance();
        ((TreeTableModel<?>) getModel()).sortRows((a, b) -> collator.compare(String.valueOf(a.getValueAt(column)), String.valueOf(b.getValueAt(column))));
    }
}
