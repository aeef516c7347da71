package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.CellSpan: a cell area of a table, from its first row and
 * column, so many rows and columns wide.
 */
public class CellSpan {

    private final int m_row;
    private final int m_column;
    private final int m_rowSpan;
    private final int m_columnSpan;

    public CellSpan(int row, int column, int rowSpan, int columnSpan) {
        m_row = row;
        m_column = column;
        m_rowSpan = rowSpan;
        m_columnSpan = columnSpan;
    }
}
