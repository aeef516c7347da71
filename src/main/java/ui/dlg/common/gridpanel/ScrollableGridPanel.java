package ui.dlg.common.gridpanel;

import javax.swing.JScrollPane;

/**
 * A grid panel inside a scroll pane.
 */
public class ScrollableGridPanel extends JScrollPane {

    private final GridPanel m_gridPanel;

    public ScrollableGridPanel() {
        m_gridPanel = new GridPanel();
        setViewportView(m_gridPanel);
    }

    public GridPanel getGridPanel() {
        return m_gridPanel;
    }

    /** Removes every component of the grid. */
    public void clearAll() {
        m_gridPanel.removeAll();
    }

    /** @return the scroll pane around the grid: the panel itself. */
    public JScrollPane getScrollPane() {
        return this;
    }
}
