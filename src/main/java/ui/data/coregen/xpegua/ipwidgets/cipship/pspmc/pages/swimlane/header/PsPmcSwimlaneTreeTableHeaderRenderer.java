/*
 * Paints swimlane header cells with the column's header button from the shared header data. It
 * falls back to the standard label rendering when there is no header data or the column has no
 * button.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.header;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer class for PsPmcSwimlaneTreeTableHeaderButton buttons.
 *
 */
public class PsPmcSwimlaneTreeTableHeaderRenderer extends DefaultTableCellRenderer {

    private PsPmcSwimlaneTreeTableHeaderData m_headerData;

    /**
     * Constructor.
     * @param headerData     Header data object.
     */
    public PsPmcSwimlaneTreeTableHeaderRenderer(PsPmcSwimlaneTreeTableHeaderData headerData) {
        m_headerData = headerData;
        // Opaque so that the fallback label paints its own background.
        setOpaque(true);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        if (m_headerData != null) {
            Component button = m_headerData.getButtonAt(column);
            if (button != null) {
                // The same button instance is returned on every call for a column, so its current
                // used and error states are what gets painted.
                return button;
            }
        }

        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

    }
}
