/*
 * Renders each cell value as a hyperlink; when the link is activated and the value is a
 * Selectable, it replaces the selection manager's selection with that value.
 */
package ui.utils.jide.table.renderer;

import java.util.Collections;

import javax.swing.JTable;

import com.jidesoft.grid.HyperlinkTableCellEditorRenderer;

import ui.data.Selectable;
import ui.data.SelectionMgr;

/**
 * Shows a selectable object as a link; a click on the link selects the object.
 */
public class HSelectableHyperlinkCellEditorRenderer extends HyperlinkTableCellEditorRenderer {

    /**
     * Holds the value of the cell configured last; the action listener reads it to decide what to
     * select.
     */
    private Object m_value;

    public HSelectableHyperlinkCellEditorRenderer(final SelectionMgr selection) {
        setActionListener(e -> {
            if (m_value instanceof Selectable) {
                // The renderer itself is passed as the source of the selection change.
                selection.replace(Collections.singletonList((Selectable) m_value).iterator(), this);
            }
        });
    }

    @Override
    public void configureTableCellEditorRendererComponent(JTable table, java.awt.Component editorRendererComponent, boolean forRenderer,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        m_value = value;
        super.configureTableCellEditorRendererComponent(table, editorRendererComponent, forRenderer, value, isSelected, hasFocus, row, column);
    }
}
