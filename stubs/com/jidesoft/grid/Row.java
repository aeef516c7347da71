package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.Row: one row of a tree table model.
 */
public interface Row {

    Object getValueAt(int columnIndex);

    boolean isCellEditable(int columnIndex);
}
