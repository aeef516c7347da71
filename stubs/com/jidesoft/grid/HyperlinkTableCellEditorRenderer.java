package com.jidesoft.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTable;

/**
 * Stand-in for JIDE's com.jidesoft.grid.HyperlinkTableCellEditorRenderer: shows the cell value as
 * a link button; clicking it in the editor runs the action listener.
 */
public class HyperlinkTableCellEditorRenderer extends AbstractTableCellEditorRenderer {

    private ActionListener m_actionListener;

    public void setActionListener(ActionListener actionListener) {
        m_actionListener = actionListener;
    }

    @Override
    public Component createTableCellEditorRendererComponent(JTable table, int row, int column) {
        JButton button = new JButton();
        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
        button.setForeground(Color.BLUE);
        return button;
    }

    @Override
    public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
                                                          Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (editorRendererComponent instanceof AbstractButton) {
            AbstractButton button = (AbstractButton) editorRendererComponent;
            button.setText(value == null ? "" : value.toString());
            if (!forRenderer && m_actionListener != null) {
                button.addActionListener(m_actionListener);
            }
        }
    }

    @Override
    public Object getCellEditorValue(Component editorRendererComponent) {
        return editorRendererComponent instanceof AbstractButton ? ((AbstractButton) editorRendererComponent).getText() : null;
    }
}
