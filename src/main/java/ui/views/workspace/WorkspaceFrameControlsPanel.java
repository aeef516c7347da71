/*
 * Routes the title-bar buttons of one tabbed container of docked views to the docking manager.
 * Each button first resolves the frame selected in that container to its view, then passes the
 * view type's name as the frame key to the manager. Minimizing auto-hides the frame, closing hides
 * it, and floating and docking move it. The key matches the one BaseWorkspace.showView uses, so
 * frames these buttons hide or move can be shown again from there.
 */
package ui.views.workspace;

import java.awt.Rectangle;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.FrameContainer;

import ui.utils.lnf.HLookAndFeel;
import ui.views.HDockableFrame;
import ui.views.HInternalFrame;

/**
 * The title-bar buttons of the workspace's docked views: they act on the view selected in the
 * tabbed container of the docked frames, through the tab's docking manager.
 */
public class WorkspaceFrameControlsPanel extends ui.views.FrameControlsPanel {

    private final HDockableFrame.HDockingManager m_dockingManager;
    private final FrameContainer m_frameContainer;

    public WorkspaceFrameControlsPanel(HDockableFrame.HDockingManager dockingManager, FrameContainer frameContainer) {
        super(true, false, false);
        m_dockingManager = dockingManager;
        m_frameContainer = frameContainer;
    }

    @Override
    protected HInternalFrame getActiveView() {
        // A selected frame that is not an HDockableFrame, or no selection at all, gives null, and
        // every button below then does nothing.
        DockableFrame frame = m_frameContainer.getSelectedFrame();
        return frame instanceof HDockableFrame ? ((HDockableFrame) frame).getView() : null;
    }

    @Override
    protected HInternalFrame getActiveView(boolean visibleOnly) {
        HInternalFrame view = getActiveView();
        // With visibleOnly set, a view that exists but is not on screen, such as an auto-hidden
        // one, also counts as no active view.
        return view != null && (!visibleOnly || view.isShowing()) ? view : null;
    }

    @Override
    protected boolean isMaximized() {
        // True while any frame of the manager is maximized, not only one from this container.
        return m_dockingManager != null && m_dockingManager.getMaximizedFrameKey() != null;
    }

    @Override
    protected void minimizeView() {
        HInternalFrame view = getActiveView();
        if (view != null) {
            m_dockingManager.autohideFrame(view.getViewType().getName());
        }
    }

    @Override
    protected void toggleMaximizeView() {
        HInternalFrame view = getActiveView();
        // Restoring needs no selected view, so a maximized frame can be restored even after its
        // selection is lost.
        if (isMaximized()) {
            m_dockingManager.restoreFrame();
        }
        else if (view != null) {
            m_dockingManager.maximizeFrame(view.getViewType().getName());
        }
        // The icon is read after the change, so it shows the state the toggle just produced.
        getMaximizeButton().setIcon(isMaximized() ? HLookAndFeel.RESTORE_ICON : HLookAndFeel.MAXIMIZE_ICON);
    }

    @Override
    protected void floatView(HInternalFrame hframe, Rectangle floatRect) {
        m_dockingManager.floatFrame(hframe.getViewType().getName(), floatRect);
    }

    @Override
    protected void dockView(HInternalFrame hframe) {
        m_dockingManager.dockFrame(hframe.getViewType().getName());
    }

    @Override
    protected void closeView(HInternalFrame hframe) {
        // Hiding keeps the frame registered under its key, so showView can show the same view
        // again instead of adding a new frame.
        m_dockingManager.hideFrame(hframe.getViewType().getName());
    }

    /** Docked frames stand in one tabbed container, so they are not split. */
    @Override
    protected void splitHorizontally(HInternalFrame hframe) {
    }

    /**
     * Left empty for the same reason as the horizontal split.
     */
    @Override
    protected void splitVertically(HInternalFrame hframe) {
    }

    @Override
    protected void changeOrientation(HInternalFrame hframe) {
    }

    @Override
    protected void unsplit(HInternalFrame hframe) {
    }
}
