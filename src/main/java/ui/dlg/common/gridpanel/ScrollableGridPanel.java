package ui.dlg.common.gridpanel;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

import ui.utils.swing.panel.HPanel;

/**
 * A panel showing a grid panel, at its top, inside a scroll pane.
 */
public class ScrollableGridPanel extends HPanel {

    private final GridPanel m_gridPanel;
    private final JScrollPane m_scrollPane;

    public ScrollableGridPanel() {
        super(new BorderLayout());
        m_gridPanel = new GridPanel();
        HPanel top = new HPanel(new BorderLayout());
        // At NORTH of a BorderLayout panel the grid keeps its preferred height at the top instead
        // of stretching over a taller viewport.
        top.add(m_gridPanel, BorderLayout.NORTH);
        m_scrollPane = new JScrollPane(top);
        add(m_scrollPane, BorderLayout.CENTER);
    }

    public GridPanel getGridPanel() {
        return m_gridPanel;
    }

    /** Removes every component of the grid. */
    public void clearAll() {
        // Nothing is laid out or repainted here.
        m_gridPanel.removeAll();
    }

    /** @return the scroll pane around the grid. */
    public JScrollPane getScrollPane() {
        return m_scrollPane;
    }
}
