package ui.views;

import java.awt.Container;
import java.util.ArrayList;

import javax.swing.RootPaneContainer;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;

import ui.views.workspace.WorkspaceDockingManager;

/**
 * The dockable frame that holds a view, keyed by the view type's name; the view hears when it is closed.
 */
public class HDockableFrame extends DockableFrame {

    /**
     * Frames reach this view through getView; it is set once and never replaced.
     */
    private final HInternalFrame m_view;

    public HDockableFrame(HInternalFrame view) {
        // The view type's name is the frame key, so two open views of one type would share a key.
        super(view.getViewType().getName(), view.getIcon());
        m_view = view;
        setTitle(view.getTitle());
        getContentPane().add(view);
        // A view without its own listener only gets the close notice added below.
        if (view.getDockableFrameListener() != null) {
            addDockableFrameListener(view.getDockableFrameListener());
        }
        view.updateDockableFrame(this);
        // Every hide of the frame counts as closing the view; viewClosed runs each time.
        addDockableFrameListener(new DockableFrameAdapter() {
            @Override
            public void dockableFrameHidden(DockableFrameEvent e) {
                view.viewClosed();
            }
        });
    }

    public HInternalFrame getView() {
        return m_view;
    }

    /**
     * The docking manager of a tab's views.
     */
    public static class HDockingManager extends WorkspaceDockingManager {

        public HDockingManager(RootPaneContainer rootPaneContainer, Container contentContainer) {
            super(rootPaneContainer, contentContainer);
        }

        /** Docks every floating view again. */
        public void unfloatAllViews() {
            // Walks a copy, so docking frames during the loop does not change the collection being
            // walked.
            for (DockableFrame frame : new ArrayList<DockableFrame>(getAllDockableFrames())) {
                if (frame.isFloated()) {
                    dockFrame(frame.getKey());
                }
            }
        }

        /** Hides the frames whose views ask to stay hidden. */
        public void hideUnwantedFrames() {
            for (DockableFrame frame : new ArrayList<DockableFrame>(getAllDockableFrames())) {
                // Frames of other classes are never asked and stay visible.
                if (frame instanceof HDockableFrame && ((HDockableFrame) frame).getView().forceHide()) {
                    hideFrame(frame.getKey());
                }
            }
        }
    }
}
