package com.jidesoft.pane;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Stand-in for JIDE's com.jidesoft.pane.CollapsiblePane: a panel with a title pane on top and a
 * content pane below it that is hidden while the pane is collapsed.
 */
public class CollapsiblePane extends JPanel {

    private final JPanel m_contentPane = new JPanel(new BorderLayout());
    private String m_title;
    private boolean m_isCollapsed;
    private final int m_style = 0;
    private final boolean m_isContentAreaFilled = true;
    private final int m_slidingDirection = SwingConstants.SOUTH;

    public CollapsiblePane(String title) {
        super(new BorderLayout());
        m_title = title;
        add(m_contentPane, BorderLayout.CENTER);
    }

    public String getTitle() {
        return m_title;
    }

    /**
     * The component that shows the content.
     */
    public JComponent getActualComponent() {
        return m_contentPane;
    }

    public boolean isCollapsed() {
        return m_isCollapsed;
    }

    public void setCollapsed(boolean isCollapsed) {
        boolean old = m_isCollapsed;
        m_isCollapsed = isCollapsed;
        // The content hides at once, without JIDE's sliding animation.
        m_contentPane.setVisible(!isCollapsed);
        revalidate();
        repaint();
        firePropertyChange("collapsed", old, isCollapsed);
    }

    public int getStyle() {
        return m_style;
    }

    public boolean isContentAreaFilled() {
        return m_isContentAreaFilled;
    }

    public int getSlidingDirection() {
        return m_slidingDirection;
    }
}
