package com.jidesoft.docking;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;

/**
 * Stand-in for JIDE's com.jidesoft.docking.AutoHideMouseListener: listens to the button of an
 * auto-hidden frame. A click shows the frame over the edge, or stops showing it; a right click
 * shows the frame's context menu.
 */
public class AutoHideMouseListener implements MouseInputListener {

    private final DockingManager m_manager;
    private final DockableFrame m_frame;
    private final int m_side;

    public AutoHideMouseListener(DockingManager manager, DockableFrame frame, int side) {
        m_manager = manager;
        m_frame = frame;
        m_side = side;
    }

    /** The edge the frame is hidden on, a SwingConstants side. */
    public int getSide() {
        return m_side;
    }

    public void mouseClicked(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e) && e.getSource() instanceof Component) {
            m_manager.showContextMenu((Component) e.getSource(), e.getPoint(), m_frame, true);
        } else if (m_frame.isShowing()) {
            m_manager.stopShowingAutohideFrameImmediately();
        } else {
            m_manager.showAutohideFrame(m_frame.getKey());
        }
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }
}
