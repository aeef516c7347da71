package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.Row: one row of a tree table model.
 */
public interface Row {

    Object getValueAt(int columnIndex);

    boolean isCellEditable(int columnIndex);

    /** Takes the value edited in the row's cell of the column; by default the row keeps none. */
    default void setValueAt(Object value, int columnIndex) {
    }
}
