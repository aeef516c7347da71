package ui.utils.swing.scroll;

import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Keeps where a table's scroll pane was scrolled, to scroll back there after the table reloads.
 */
public class ScrollKeeper {

    private final JTable m_table;
    private final JScrollPane m_scrollPane;
    private final boolean m_isKeepingHorizontal;
    private Point m_position;

    /** When keepHorizontal is false, only the vertical position is kept. */
    public ScrollKeeper(JTable table, JScrollPane scrollPane, boolean keepHorizontal) {
        m_table = table;
        m_scrollPane = scrollPane;
        m_isKeepingHorizontal = keepHorizontal;
    }

    public void saveScroll() {
        if (m_scrollPane != null) {
            // Keeps the viewport's position in pixels; without a scroll pane nothing is kept.
            m_position = m_scrollPane.getViewport().getViewPosition();
        }
    }

    /** Scrolls back to the kept position; to the first selected row instead when toSelection. */
    public void restoreScroll(boolean toSelection) {
        // With no row selected, toSelection falls back to the kept position.
        if (toSelection && m_table.getSelectedRow() >= 0) {
            m_table.scrollRectToVisible(m_table.getCellRect(m_table.getSelectedRow(), 0, true));
        } else if (m_scrollPane != null && m_position != null) {
            Point now = m_scrollPane.getViewport().getViewPosition();
            // Does nothing before a save; when only the vertical position is kept, the current
            // horizontal position stays.
            m_scrollPane.getViewport().setViewPosition(new Point(m_isKeepingHorizontal ? m_position.x : now.x, m_position.y));
        }
    }
}
