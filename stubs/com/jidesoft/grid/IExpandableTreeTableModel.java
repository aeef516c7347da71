package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.IExpandableTreeTableModel: the kind of model a tree
 * table's rows expand in.
 */
public interface IExpandableTreeTableModel {
}
