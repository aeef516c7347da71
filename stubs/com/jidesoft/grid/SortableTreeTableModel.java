package com.jidesoft.grid;

import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Stand-in for JIDE's com.jidesoft.grid.SortableTreeTableModel: a table model over a tree table
 * model, with the comparator each column sorts by; the rows stay in the inner model's order.
 */
public class SortableTreeTableModel extends AbstractTableModel implements ISortableTableModel {

    private final TableModel m_model;

    public SortableTreeTableModel(TableModel model) {
        m_model = model;
        model.addTableModelListener(e -> fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType())));
    }

    @Override
    public TableModel getActualModel() {
        return m_model;
    }

    /** @return how the column's values compare: by their text */
    @SuppressWarnings("rawtypes")
    protected Comparator getComparator(int column) {
        return Comparator.comparing(String::valueOf);
    }

    @Override
    public int getRowCount() {
        return m_model.getRowCount();
    }

    @Override
    public int getColumnCount() {
        return m_model.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        return m_model.getColumnName(column);
    }

    @Override
    public Object getValueAt(int row, int column) {
        return m_model.getValueAt(row, column);
    }
}
