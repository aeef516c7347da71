package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.CellSpan: the first row and column of a cell and the
 * numbers of rows and columns it spans.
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

    public int getRow() {
        return m_row;
    }

    public int getColumn() {
        return m_column;
    }

    public int getRowSpan() {
        return m_rowSpan;
    }

    public int getColumnSpan() {
        return m_columnSpan;
    }
}
