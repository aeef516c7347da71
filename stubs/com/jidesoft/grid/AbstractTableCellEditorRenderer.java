package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for JIDE's com.jidesoft.grid.AbstractTableCellEditorRenderer: one class serves as a
 * cell's renderer and editor; it creates a component for the cell and configures it with the
 * value.
 */
public abstract class AbstractTableCellEditorRenderer extends AbstractCellEditor implements TableCellEditor, TableCellRenderer {

    private Component m_editorComponent;

    public abstract Component createTableCellEditorRendererComponent(JTable table, int row, int column);

    public abstract void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
                                                                   Object value, boolean isSelected, boolean hasFocus, int row, int column);

    /**
     * The value the editor component holds.
     */
    public abstract Object getCellEditorValue(Component editorRendererComponent);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component c = createTableCellEditorRendererComponent(table, row, column);
        configureTableCellEditorRendererComponent(table, c, true, value, isSelected, hasFocus, row, column);
        return c;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        m_editorComponent = createTableCellEditorRendererComponent(table, row, column);
        configureTableCellEditorRendererComponent(table, m_editorComponent, false, value, isSelected, true, row, column);
        return m_editorComponent;
    }

    @Override
    public Object getCellEditorValue() {
        return m_editorComponent == null ? null : getCellEditorValue(m_editorComponent);
    }
}
