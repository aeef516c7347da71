package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.HeaderStyleModel: a table model that gives the style of
 * its column headers.
 */
public interface HeaderStyleModel {

    CellStyle getHeaderStyleAt(int rowIndex, int columnIndex);

    boolean isHeaderStyleOn();
}
