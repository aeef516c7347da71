package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;
import com.jidesoft.plaf.DockableFrameUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for JIDE's com.jidesoft.docking.DockableFrame: a panel with a key, a title, an icon, a
 * title pane with the frame's actions and a content pane. Its docking manager places it and keeps
 * its state; the frame tells its listeners what the manager did to it.
 */
public class DockableFrame extends JPanel {

    public static final int STATE_HIDDEN = 0;
    public static final int STATE_DOCKED = 1;
    public static final int STATE_FLOATING = 2;
    public static final int STATE_AUTOHIDE = 3;

    private final String m_key;
    private String m_title;
    private Icon m_icon;
    private final JPanel m_contentPane = new JPanel(new BorderLayout());
    private DockingManager m_dockingManager;
    private Component m_lastFocusedComponent;
    private boolean m_floatable = true;
    private int m_state = STATE_HIDDEN;
    private boolean m_maximized;

    private final Action m_closeAction = action("Close", m -> m.hideFrame(getKey()));
    private final Action m_floatingAction = action("Float", m -> {
        if (isFloated()) {
            m.dockFrame(getKey());
        } else {
            m.floatFrame(getKey(), null);
        }
    });
    private final Action m_autohideAction = action("Autohide", m -> {
        if (isAutohide()) {
            m.dockFrame(getKey());
        } else {
            m.autohideFrame(getKey());
        }
    });
    private final Action m_maximizeAction = action("Maximize", m -> {
        if (isMaximized()) {
            m.restoreFrame();
        } else {
            m.maximizeFrame(getKey());
        }
    });

    public DockableFrame(String key) {
        this(key, null);
    }

    public DockableFrame(String key, Icon icon) {
        super(new BorderLayout());
        m_key = key;
        m_title = key;
        m_icon = icon;
        setName(key);
        add(m_contentPane, BorderLayout.CENTER);
        refreshTitlePane();
    }

    private Action action(String name, Consumer<DockingManager> work) {
        return new AbstractAction(name) {
            public void actionPerformed(ActionEvent e) {
                // Without a manager there is nothing to act on; this throws as the callers expect.
                work.accept(getDockingManager());
            }
        };
    }

    @Override
    public void updateUI() {
        setUI(new DockableFrameUI());
        refreshTitlePane();
    }

    @Override
    public DockableFrameUI getUI() {
        return (DockableFrameUI) ui;
    }

    public String getKey() {
        return m_key;
    }

    public String getTitle() {
        return m_title;
    }

    /** Sets the title shown on the title pane, the frame's tab and its floating window. */
    public void setTitle(String title) {
        String old = m_title;
        m_title = title;
        if (getParent() instanceof FrameContainer) {
            ((FrameContainer) getParent()).updateTab(this);
        }
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window instanceof FrameFloatingContainer) {
            ((FrameFloatingContainer) window).setTitle(title);
        }
        refreshTitlePane();
        firePropertyChange("title", old, title);
    }

    public Icon getFrameIcon() {
        return m_icon;
    }

    public void setFrameIcon(Icon icon) {
        m_icon = icon;
        if (getParent() instanceof FrameContainer) {
            ((FrameContainer) getParent()).updateTab(this);
        }
        refreshTitlePane();
    }

    /** The panel the frame's content goes into, below the title pane. */
    public Container getContentPane() {
        return m_contentPane;
    }

    public DockingManager getDockingManager() {
        return m_dockingManager;
    }

    public void setDockingManager(DockingManager dockingManager) {
        m_dockingManager = dockingManager;
    }

    public Component getLastFocusedComponent() {
        return m_lastFocusedComponent;
    }

    /** The component that gets the focus when the frame is activated; null means the frame. */
    public void setLastFocusedComponent(Component component) {
        m_lastFocusedComponent = component;
    }

    public boolean isFloatable() {
        return m_floatable;
    }

    /** A frame that is not floatable has no float action. */
    public void setFloatable(boolean floatable) {
        m_floatable = floatable;
        m_floatingAction.setEnabled(floatable);
        refreshTitlePane();
    }

    public int getState() {
        return m_state;
    }

    void setState(int state) {
        m_state = state;
        m_floatingAction.putValue(Action.NAME, state == STATE_FLOATING ? "Dock" : "Float");
        m_autohideAction.putValue(Action.NAME, state == STATE_AUTOHIDE ? "Dock" : "Autohide");
        refreshTitlePane();
    }

    public boolean isHidden() {
        return m_state == STATE_HIDDEN;
    }

    public boolean isDocked() {
        return m_state == STATE_DOCKED;
    }

    public boolean isFloated() {
        return m_state == STATE_FLOATING;
    }

    public boolean isAutohide() {
        return m_state == STATE_AUTOHIDE;
    }

    public boolean isMaximized() {
        return m_maximized;
    }

    void setMaximized(boolean maximized) {
        m_maximized = maximized;
        m_maximizeAction.putValue(Action.NAME, maximized ? "Restore" : "Maximize");
        refreshTitlePane();
    }

    public Action getCloseAction() {
        return m_closeAction;
    }

    /** Floats a docked frame, docks a floating one. */
    public Action getFloatingAction() {
        return m_floatingAction;
    }

    /** Auto-hides a shown frame, docks an auto-hidden one. */
    public Action getAutohideAction() {
        return m_autohideAction;
    }

    /** Maximizes the frame, or restores it when it is maximized. */
    public Action getMaximizeAction() {
        return m_maximizeAction;
    }

    public void addDockableFrameListener(DockableFrameListener l) {
        listenerList.add(DockableFrameListener.class, l);
    }

    public void removeDockableFrameListener(DockableFrameListener l) {
        listenerList.remove(DockableFrameListener.class, l);
    }

    public DockableFrameListener[] getDockableFrameListeners() {
        return listenerList.getListeners(DockableFrameListener.class);
    }

    /** Tells every listener of this frame about a change; the id is one of DockableFrameEvent's. */
    public void fireDockableFrameEvent(int id) {
        DockableFrameEvent e = new DockableFrameEvent(this, id);
        for (DockableFrameListener l : getDockableFrameListeners()) {
            switch (id) {
                case DockableFrameEvent.DOCKABLE_FRAME_ADDED -> l.dockableFrameAdded(e);
                case DockableFrameEvent.DOCKABLE_FRAME_REMOVED -> l.dockableFrameRemoved(e);
                case DockableFrameEvent.DOCKABLE_FRAME_SHOWN -> l.dockableFrameShown(e);
                case DockableFrameEvent.DOCKABLE_FRAME_HIDDEN -> l.dockableFrameHidden(e);
                case DockableFrameEvent.DOCKABLE_FRAME_DOCKED -> l.dockableFrameDocked(e);
                case DockableFrameEvent.DOCKABLE_FRAME_FLOATING -> l.dockableFrameFloating(e);
                case DockableFrameEvent.DOCKABLE_FRAME_AUTOHIDDEN -> l.dockableFrameAutohidden(e);
                case DockableFrameEvent.DOCKABLE_FRAME_AUTOHIDE_SHOWING -> l.dockableFrameAutohideShowing(e);
                case DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED -> l.dockableFrameActivated(e);
                case DockableFrameEvent.DOCKABLE_FRAME_DEACTIVATED -> l.dockableFrameDeactivated(e);
                case DockableFrameEvent.DOCKABLE_FRAME_MAXIMIZED -> l.dockableFrameMaximized(e);
                case DockableFrameEvent.DOCKABLE_FRAME_RESTORED -> l.dockableFrameRestored(e);
                default -> throw new IllegalArgumentException("unknown dockable frame event " + id);
            }
        }
    }

    private void refreshTitlePane() {
        if (getUI() != null && getUI().getTitlePane() != null) {
            getUI().getTitlePane().refresh();
        }
    }
}
