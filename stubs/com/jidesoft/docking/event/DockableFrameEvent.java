package com.jidesoft.docking.event;

import com.jidesoft.docking.DockableFrame;

import java.awt.AWTEvent;

/**
 * Stand-in for JIDE's com.jidesoft.docking.event.DockableFrameEvent: tells what happened to a
 * dockable frame; the id says which change it was.
 */
public class DockableFrameEvent extends AWTEvent {

    public static final int DOCKABLE_FRAME_ADDED = 5001;
    public static final int DOCKABLE_FRAME_REMOVED = 5002;
    public static final int DOCKABLE_FRAME_SHOWN = 5003;
    public static final int DOCKABLE_FRAME_HIDDEN = 5004;
    public static final int DOCKABLE_FRAME_DOCKED = 5005;
    public static final int DOCKABLE_FRAME_FLOATING = 5006;
    public static final int DOCKABLE_FRAME_AUTOHIDDEN = 5007;
    public static final int DOCKABLE_FRAME_AUTOHIDE_SHOWING = 5008;
    public static final int DOCKABLE_FRAME_ACTIVATED = 5009;
    public static final int DOCKABLE_FRAME_DEACTIVATED = 5010;
    public static final int DOCKABLE_FRAME_MAXIMIZED = 5011;
    public static final int DOCKABLE_FRAME_RESTORED = 5012;

    public DockableFrameEvent(DockableFrame source, int id) {
        super(source, id);
    }

    public DockableFrame getDockableFrame() {
        return (DockableFrame) getSource();
    }
}
