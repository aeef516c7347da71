package ui.utils.jide.table.renderer;

import java.awt.Component;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import com.jidesoft.grid.HyperlinkTableCellEditorRenderer;

import ui.data.Selectable;
import ui.data.SelectionMgr;

/**
 * Shows a selectable object of a table cell as a link, by its name; clicking the link selects the
 * object through the selection manager.
 */
public class HSelectableHyperlinkCellEditorRenderer extends HyperlinkTableCellEditorRenderer {

    private final SelectionMgr m_selectionMgr;
    private Selectable m_selectable;

    public HSelectableHyperlinkCellEditorRenderer(SelectionMgr selectionMgr) {
        m_selectionMgr = selectionMgr;
        setActionListener(e -> {
            if (m_selectable != null) {
                m_selectionMgr.setSelection(Collections.singletonList(m_selectable), this);
            }
        });
    }

    @Override
    public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
                                                          Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.configureTableCellEditorRendererComponent(table, editorRendererComponent, forRenderer, value, isSelected, hasFocus, row, column);
        if (value instanceof Selectable) {
            if (!forRenderer) {
                m_selectable = (Selectable) value;
            }
            ((AbstractButton) editorRendererComponent).setText(((Selectable) value).getName());
        }
    }
}
