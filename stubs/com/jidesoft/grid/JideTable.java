package com.jidesoft.grid;

import javax.swing.JTable;

/**
 * Stand-in for JIDE's table: a JTable whose rows may have heights of their own.
 */
public class JideTable extends JTable {

    private boolean m_rowResizable;
    private boolean m_variousRowHeights;

    public void setRowResizable(boolean rowResizable) {
        m_rowResizable = rowResizable;
    }

    /** Puts a header that can group columns (true) or a plain header (false) on the table. */
    public void setNestedTableHeader(boolean nestedTableHeader) {
        if (nestedTableHeader != (getTableHeader() instanceof NestedTableHeader)) {
            setTableHeader(nestedTableHeader ? new NestedTableHeader(getColumnModel()) : new javax.swing.table.JTableHeader(getColumnModel()));
            configureEnclosingScrollPane();
        }
    }

    public void setVariousRowHeights(boolean variousRowHeights) {
        m_variousRowHeights = variousRowHeights;
    }

    private RowStripeTableStyleProvider m_styleProvider;

    /** Paints the rows that are not selected in the provider's colours. */
    public void setTableStyleProvider(RowStripeTableStyleProvider styleProvider) {
        m_styleProvider = styleProvider;
        repaint();
    }

    @Override
    public java.awt.Component prepareRenderer(javax.swing.table.TableCellRenderer renderer, int row, int column) {
        java.awt.Component c = super.prepareRenderer(renderer, row, column);
        if (m_styleProvider != null && !isRowSelected(row)) {
            c.setBackground(m_styleProvider.getRowBackground(row));
        }
        return c;
    }
}
