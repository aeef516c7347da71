package com.jidesoft.grid;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE's table: a JTable whose rows may have heights of their own and whose cells
 * may be given a style as they are rendered.
 */
public class JideTable extends JTable {

    private boolean m_rowResizable;
    private boolean m_variousRowHeights;

    /**
     * Only stored; JIDE's table lets the user drag row borders to resize rows when this is on.
     */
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

    /**
     * Only stored, so every row keeps the one JTable row height here; JIDE lets each row have its
     * own height.
     */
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
        customizeRendererComponent(row, column, c, new CellStyle());
        return c;
    }

    private final HashMap<Integer, TableCellRenderer> m_columnRenderers = new HashMap<Integer, TableCellRenderer>();
    private final HashMap<Integer, TableCellEditor> m_columnEditors = new HashMap<Integer, TableCellEditor>();

    /** @return the renderer of the cells of the model column, or null for the table's default. */
    public TableCellRenderer createTableColumnCellRenderer(int column) {
        return null;
    }

    /** @return the editor of the cells of the model column, or null for the table's default. */
    public TableCellEditor createTableColumnCellEditor(int column) {
        return null;
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        int modelColumn = convertColumnIndexToModel(column);
        if (!m_columnRenderers.containsKey(modelColumn)) {
            m_columnRenderers.put(modelColumn, createTableColumnCellRenderer(modelColumn));
        }
        TableCellRenderer renderer = m_columnRenderers.get(modelColumn);
        return renderer != null ? renderer : super.getCellRenderer(row, column);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        int modelColumn = convertColumnIndexToModel(column);
        if (!m_columnEditors.containsKey(modelColumn)) {
            m_columnEditors.put(modelColumn, createTableColumnCellEditor(modelColumn));
        }
        TableCellEditor editor = m_columnEditors.get(modelColumn);
        return editor != null ? editor : super.getCellEditor(row, column);
    }

    /** Gives the cell the style's background, when the style has one. */
    protected void customizeRendererComponent(int row, int column, Component component, CellStyle cellStyle) {
        if (cellStyle.getBackground() != null) {
            component.setBackground(cellStyle.getBackground());
        }
    }
}
