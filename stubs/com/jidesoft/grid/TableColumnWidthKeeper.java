package com.jidesoft.grid;

/**
 * Stand-in for JIDE's keeper of the widths a user gave a table's columns; here only a type a
 * table holds.
 */
public interface TableColumnWidthKeeper {
}
