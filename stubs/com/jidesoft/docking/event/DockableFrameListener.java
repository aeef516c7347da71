package com.jidesoft.docking.event;

import java.util.EventListener;

/**
 * Stand-in for JIDE's com.jidesoft.docking.event.DockableFrameListener: one call for each change a
 * docking manager makes to a frame.
 */
public interface DockableFrameListener extends EventListener {

    void dockableFrameAdded(DockableFrameEvent e);

    void dockableFrameRemoved(DockableFrameEvent e);

    void dockableFrameShown(DockableFrameEvent e);

    void dockableFrameHidden(DockableFrameEvent e);

    void dockableFrameDocked(DockableFrameEvent e);

    void dockableFrameFloating(DockableFrameEvent e);

    void dockableFrameAutohidden(DockableFrameEvent e);

    void dockableFrameAutohideShowing(DockableFrameEvent e);

    void dockableFrameActivated(DockableFrameEvent e);

    void dockableFrameDeactivated(DockableFrameEvent e);

    void dockableFrameMaximized(DockableFrameEvent e);

    void dockableFrameRestored(DockableFrameEvent e);
}
