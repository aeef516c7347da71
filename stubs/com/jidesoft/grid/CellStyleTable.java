package com.jidesoft.grid;

import javax.swing.JTable;

/**
 * Stand-in for JIDE's table whose cells have styles: a JTable whose cells have none.
 */
public class CellStyleTable extends JTable {

    public CellStyle getCellStyleAt(int row, int column) {
        return null;
    }
}
