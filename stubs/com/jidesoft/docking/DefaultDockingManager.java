/*
 * Every state change goes through setFrameState. It detaches the frame from its window, button or
 * tab, places it again, lays the container out, records an undo edit and fires events. m_placing
 * keeps activateFrame out during a move, and m_undoing stops undo and redo from recording new
 * edits. Unlike JIDE, which docks frames on any side of the workspace, this stub puts every docked
 * frame as a tab in one container below the workspace.
 */
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideSplitPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoManager;

/**
 * Stand-in for JIDE's com.jidesoft.docking.DefaultDockingManager, on plain Swing. The content
 * container gets a split of the workspace (top) and a tabbed FrameContainer of the docked frames
 * (bottom), with a bar of auto-hidden frames below. Floating frames live in FrameFloatingContainer
 * windows; a maximized frame's container takes the whole split. Each change of a frame's state is
 * an undoable edit. The layout is a properties text of each frame's state.
 */
public class DefaultDockingManager implements DockingManager {

    private static final String[] STATE_NAMES = {"hidden", "docked", "floating", "autohide"};
    private static final String MAXIMIZED = "@maximized";
    private static final String ACTIVE = "@active";

    private final RootPaneContainer m_rootPaneContainer;
    private final Container m_contentContainer;
    private final Map<String, DockableFrame> m_frames = new LinkedHashMap<>();
    private final Map<String, FrameFloatingContainer> m_floating = new HashMap<>();
    private final Map<String, Rectangle> m_floatingBounds = new HashMap<>();
    private final Map<String, Integer> m_lastShownState = new HashMap<>();
    private final Map<String, JButton> m_autohideButtons = new HashMap<>();
    private final JPanel m_workspace = new JPanel(new BorderLayout());
    private final JPanel m_dockedFrameContainer = new JPanel(new BorderLayout());
    private final JPanel m_autohideBar = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
    private final FrameContainer m_frameContainer = new FrameContainer(this);
    private final ContainerContainer m_split;
    private final UndoManager m_undoManager = new UndoManager();
    private InternalEventManager m_internalEventManager;
    private String m_activeKey;
    private String m_maximizedKey;
    private String m_showingAutohideKey;
    private boolean m_resizable = true;
    private boolean m_usePref = true;
    private boolean m_undoing;
    private boolean m_placing;

    /** Makes the InternalEventManager's listeners for the frames this manager shows. */
    public class InternalEventManager {

        /** The listener of an auto-hidden frame's button on the given side. */
        public MouseInputListener createAutoHideMouseInputListener(DockableFrame frame, int side) {
            return new AutoHideMouseListener(DefaultDockingManager.this, frame, side);
        }
    }

    public DefaultDockingManager(RootPaneContainer rootPaneContainer, Container contentContainer) {
        m_rootPaneContainer = rootPaneContainer;
        m_contentContainer = contentContainer;
        m_split = createContainerContainer();
        m_split.setOrientation(JideSplitPane.VERTICAL_SPLIT);
        m_split.addPane(m_workspace);
        m_split.addPane(m_frameContainer);
        m_frameContainer.setVisible(false);
        m_autohideBar.setVisible(false);
        m_dockedFrameContainer.add(m_split, BorderLayout.CENTER);
        contentContainer.setLayout(new BorderLayout());
        contentContainer.add(m_dockedFrameContainer, BorderLayout.CENTER);
        contentContainer.add(m_autohideBar, BorderLayout.SOUTH);
    }

    /** The split pane of the workspace and the docked frames; subclasses may give their own. */
    public ContainerContainer createContainerContainer() {
        return new ContainerContainer(this);
    }

    protected InternalEventManager getInternalEventManager() {
        if (m_internalEventManager == null) {
            m_internalEventManager = new InternalEventManager();
        }
        return m_internalEventManager;
    }

    public RootPaneContainer getRootPaneContainer() {
        return m_rootPaneContainer;
    }

    public Container getContentContainer() {
        return m_contentContainer;
    }

    /** The panel holding the split of the workspace and the docked frames. */
    public Container getDockedFrameContainer() {
        return m_dockedFrameContainer;
    }

    /** The area beside the docked frames where the caller puts its own content. */
    public Container getWorkspace() {
        return m_workspace;
    }

    public boolean isResizable() {
        return m_resizable;
    }

    /** Whether the divider between the workspace and the frames can be dragged. */
    public void setResizable(boolean resizable) {
        m_resizable = resizable;
        m_split.setDragResizable(resizable);
    }

    public UndoManager getUndoManager() {
        return m_undoManager;
    }

    public void discardAllUndoEdits() {
        m_undoManager.discardAllEdits();
    }

    // FRAMES

    public void addFrame(DockableFrame frame) {
        if (m_frames.containsKey(frame.getKey())) {
            removeFrame(frame.getKey());
        }
        m_frames.put(frame.getKey(), frame);
        frame.setDockingManager(this);
        frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_ADDED);
        setFrameState(frame, DockableFrame.STATE_DOCKED, null);
    }

    public void removeFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        if (frame == null) {
            return;
        }
        setFrameState(frame, DockableFrame.STATE_HIDDEN, null);
        m_frames.remove(key);
        m_lastShownState.remove(key);
        frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_REMOVED);
        frame.setDockingManager(null);
    }

    public DockableFrame getFrame(String key) {
        return m_frames.get(key);
    }

    /** Every frame the manager holds, in the order they were added. */
    public ArrayList<DockableFrame> getAllDockableFrames() {
        return new ArrayList<>(m_frames.values());
    }

    public void showFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        if (frame == null) {
            return;
        }
        if (frame.isHidden()) {
            setFrameState(frame, m_lastShownState.getOrDefault(key, DockableFrame.STATE_DOCKED), null);
        }
        activateFrame(key);
    }

    public void hideFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        if (frame != null) {
            setFrameState(frame, DockableFrame.STATE_HIDDEN, null);
        }
    }

    public void floatFrame(String key, Rectangle bounds) {
        DockableFrame frame = m_frames.get(key);
        if (frame != null && frame.isFloatable()) {
            setFrameState(frame, DockableFrame.STATE_FLOATING, bounds);
        }
    }

    public void dockFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        if (frame != null) {
            setFrameState(frame, DockableFrame.STATE_DOCKED, null);
        }
    }

    public void autohideFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        if (frame != null) {
            setFrameState(frame, DockableFrame.STATE_AUTOHIDE, null);
        }
    }

    public void maximizeFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        if (frame == null || frame.isMaximized()) {
            return;
        }
        restoreFrame();
        setFrameState(frame, DockableFrame.STATE_DOCKED, null);
        m_frameContainer.setSelectedComponent(frame);
        m_workspace.setVisible(false);
        m_maximizedKey = key;
        frame.setMaximized(true);
        relayout();
        frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_MAXIMIZED);
    }

    public void restoreFrame() {
        DockableFrame frame = m_maximizedKey != null ? m_frames.get(m_maximizedKey) : null;
        m_maximizedKey = null;
        m_workspace.setVisible(true);
        relayout();
        if (frame != null) {
            frame.setMaximized(false);
            frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_RESTORED);
        }
    }

    public String getMaximizedFrameKey() {
        return m_maximizedKey;
    }

    public void activateFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        if (frame == null || m_placing) {
            return;
        }
        if (frame.isHidden()) {
            showFrame(key);
            return;
        }
        String previous = m_activeKey;
        m_activeKey = key;
        if (previous != null && !previous.equals(key) && m_frames.containsKey(previous)) {
            m_frames.get(previous).fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_DEACTIVATED);
        }
        if (m_showingAutohideKey != null && !m_showingAutohideKey.equals(key)) {
            stopShowingAutohideFrameImmediately();
        }
        if (frame.isDocked()) {
            m_frameContainer.setSelectedComponent(frame);
        } else if (frame.isFloated()) {
            m_floating.get(key).toFront();
        } else if (!frame.isShowing()) {
            showAutohideFrame(key);
        }
        requestFocusInDockingManager();
        if (!key.equals(previous)) {
            frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED);
        }
    }

    public String getActiveFrameKey() {
        return m_activeKey;
    }

    public void requestFocusInDockingManager() {
        DockableFrame frame = m_activeKey != null ? m_frames.get(m_activeKey) : null;
        if (frame == null) {
            m_contentContainer.requestFocusInWindow();
        } else if (frame.getLastFocusedComponent() != null) {
            frame.getLastFocusedComponent().requestFocusInWindow();
        } else {
            frame.requestFocusInWindow();
        }
    }

    public void showContextMenu(Component source, Point point, DockableFrame frame, boolean onTab) {
        JPopupMenu menu = new JPopupMenu();
        if (frame.isFloatable()) {
            menu.add(frame.getFloatingAction());
        }
        menu.add(frame.getAutohideAction());
        menu.add(frame.getMaximizeAction());
        menu.addSeparator();
        menu.add(frame.getCloseAction());
        menu.show(source, point.x, point.y);
    }

    // AUTO-HIDE

    public void showAutohideFrame(String key) {
        DockableFrame frame = m_frames.get(key);
        JLayeredPane layeredPane = getLayeredPane();
        if (frame == null || !frame.isAutohide() || layeredPane == null) {
            return;
        }
        stopShowingAutohideFrameImmediately();
        Rectangle area = SwingUtilities.convertRectangle(m_dockedFrameContainer.getParent(),
                m_dockedFrameContainer.getBounds(), layeredPane);
        int height = Math.max(area.height / 3, Math.min(frame.getPreferredSize().height, area.height));
        frame.setBounds(area.x, area.y + area.height - height, area.width, height);
        layeredPane.add(frame, JLayeredPane.PALETTE_LAYER);
        frame.validate();
        layeredPane.repaint();
        m_showingAutohideKey = key;
        frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_AUTOHIDE_SHOWING);
    }

    public void stopShowingAutohideFrameImmediately() {
        DockableFrame frame = m_showingAutohideKey != null ? m_frames.get(m_showingAutohideKey) : null;
        m_showingAutohideKey = null;
        if (frame != null && frame.getParent() != null) {
            Container parent = frame.getParent();
            parent.remove(frame);
            parent.repaint();
        }
    }

    private JLayeredPane getLayeredPane() {
        if (m_rootPaneContainer != null) {
            return m_rootPaneContainer.getLayeredPane();
        }
        JRootPane root = SwingUtilities.getRootPane(m_contentContainer);
        return root != null ? root.getLayeredPane() : null;
    }

    // STATE CHANGES

    /** Takes the frame out of where it is, puts it where the state says, and fires the events. */
    private void setFrameState(DockableFrame frame, int state, Rectangle bounds) {
        int old = frame.getState();
        String key = frame.getKey();
        if (old == state && state != DockableFrame.STATE_FLOATING) {
            return;
        }
        if (frame.isMaximized()) {
            restoreFrame();
        }
        m_placing = true;
        try {
            place(frame, old, state, bounds);
        } finally {
            m_placing = false;
        }
        relayout();
        recordEdit(frame, old, state);
        if (old == DockableFrame.STATE_HIDDEN) {
            frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_SHOWN);
        }
        switch (state) {
            case DockableFrame.STATE_DOCKED -> frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_DOCKED);
            case DockableFrame.STATE_FLOATING -> frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_FLOATING);
            case DockableFrame.STATE_AUTOHIDE -> frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_AUTOHIDDEN);
            default -> {
                if (key.equals(m_activeKey)) {
                    m_activeKey = null;
                    frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_DEACTIVATED);
                }
                frame.fireDockableFrameEvent(DockableFrameEvent.DOCKABLE_FRAME_HIDDEN);
            }
        }
    }

    private void place(DockableFrame frame, int old, int state, Rectangle bounds) {
        String key = frame.getKey();
        detach(frame);
        frame.setState(state);
        switch (state) {
            case DockableFrame.STATE_DOCKED -> {
                m_frameContainer.addFrame(frame);
                m_frameContainer.setSelectedComponent(frame);
            }
            case DockableFrame.STATE_FLOATING -> {
                FrameFloatingContainer window = new FrameFloatingContainer(this, frame);
                Rectangle r = bounds != null ? bounds : m_floatingBounds.get(key);
                if (r == null) {
                    Dimension size = frame.getPreferredSize();
                    r = new Rectangle(100, 100, Math.max(size.width, 300), Math.max(size.height, 200));
                    if (m_contentContainer.isShowing()) {
                        r.setLocation(m_contentContainer.getLocationOnScreen());
                        r.translate(50, 50);
                    }
                }
                window.setBounds(r);
                m_floating.put(key, window);
                window.setVisible(true);
            }
            case DockableFrame.STATE_AUTOHIDE -> {
                JButton button = new JideButton(frame.getTitle(), frame.getFrameIcon());
                // In this stub every auto-hidden frame gets SOUTH and a button on the one bottom
                // bar, and showAutohideFrame slides it up from the bottom. JIDE auto-hides a frame
                // to its own side of the workspace.
                MouseInputListener l = getInternalEventManager().createAutoHideMouseInputListener(frame, SwingConstants.SOUTH);
                button.addMouseListener(l);
                button.addMouseMotionListener(l);
                m_autohideButtons.put(key, button);
                m_autohideBar.add(button);
            }
            default -> m_lastShownState.put(key, old);
        }
    }

    private void detach(DockableFrame frame) {
        String key = frame.getKey();
        if (key.equals(m_showingAutohideKey)) {
            stopShowingAutohideFrameImmediately();
        }
        FrameFloatingContainer window = m_floating.remove(key);
        if (window != null) {
            m_floatingBounds.put(key, window.getBounds());
            window.getContentPane().remove(frame);
            window.dispose();
        }
        JButton button = m_autohideButtons.remove(key);
        if (button != null) {
            m_autohideBar.remove(button);
        }
        if (frame.getParent() == m_frameContainer) {
            m_frameContainer.remove(frame);
        }
    }

    private void relayout() {
        m_frameContainer.setVisible(m_frameContainer.getTabCount() > 0);
        m_autohideBar.setVisible(m_autohideBar.getComponentCount() > 0);
        m_contentContainer.revalidate();
        m_contentContainer.repaint();
    }

    private void recordEdit(DockableFrame frame, int old, int state) {
        if (m_undoing) {
            return;
        }
        m_undoManager.addEdit(new AbstractUndoableEdit() {
            @Override
            public void undo() {
                super.undo();
                apply(old);
            }

            @Override
            public void redo() {
                super.redo();
                apply(state);
            }

            private void apply(int s) {
                m_undoing = true;
                try {
                    setFrameState(frame, s, null);
                } finally {
                    m_undoing = false;
                }
            }
        });
    }

    // LAYOUT

    public byte[] getLayoutRawData() {
        Properties layout = new Properties();
        for (DockableFrame frame : m_frames.values()) {
            String value = STATE_NAMES[frame.getState()];
            if (frame.isFloated()) {
                Rectangle r = m_floating.get(frame.getKey()).getBounds();
                value += "," + r.x + "," + r.y + "," + r.width + "," + r.height;
            }
            layout.setProperty(frame.getKey(), value);
        }
        if (m_maximizedKey != null) {
            layout.setProperty(MAXIMIZED, m_maximizedKey);
        }
        if (m_activeKey != null) {
            layout.setProperty(ACTIVE, m_activeKey);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            layout.store(out, "docking layout");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Gives each frame named in the layout its state there; other frames stay as they are. */
    public void setLayoutRawData(byte[] data) {
        Properties layout = new Properties();
        try {
            layout.load(new ByteArrayInputStream(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        restoreFrame();
        for (DockableFrame frame : getAllDockableFrames()) {
            String value = layout.getProperty(frame.getKey());
            if (value == null) {
                continue;
            }
            String[] parts = value.split(",");
            int state = Arrays.asList(STATE_NAMES).indexOf(parts[0]);
            Rectangle bounds = parts.length == 5 ? new Rectangle(Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4])) : null;
            if (state == DockableFrame.STATE_FLOATING) {
                floatFrame(frame.getKey(), bounds);
            } else if (state >= 0) {
                setFrameState(frame, state, null);
            }
        }
        if (layout.getProperty(MAXIMIZED) != null) {
            maximizeFrame(layout.getProperty(MAXIMIZED));
        }
        if (layout.getProperty(ACTIVE) != null) {
            activateFrame(layout.getProperty(ACTIVE));
        }
    }

    public void setUsePref(boolean usePref) {
        m_usePref = usePref;
    }

    public boolean isUsePref() {
        return m_usePref;
    }
}
