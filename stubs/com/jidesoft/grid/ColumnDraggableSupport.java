package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.ColumnDraggableSupport: a table model that says which
 * columns may be dragged.
 */
public interface ColumnDraggableSupport {

    boolean isColumnDraggable(int columnIndex);
}
