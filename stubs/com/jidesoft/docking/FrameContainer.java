package com.jidesoft.docking;

import com.jidesoft.swing.JideTabbedPane;

/**
 * Stand-in for JIDE's com.jidesoft.docking.FrameContainer: the tabbed area that holds the docked
 * frames. Selecting a tab activates its frame.
 */
public class FrameContainer extends JideTabbedPane {

    public FrameContainer(DockingManager manager) {
        super(BOTTOM);
        addChangeListener(e -> {
            DockableFrame frame = getSelectedFrame();
            if (frame != null && !frame.getKey().equals(manager.getActiveFrameKey())) {
                manager.activateFrame(frame.getKey());
            }
        });
    }

    /** The frame of the selected tab, or null when there is none. */
    public DockableFrame getSelectedFrame() {
        return (DockableFrame) getSelectedComponent();
    }

    void addFrame(DockableFrame frame) {
        addTab(frame.getTitle(), frame.getFrameIcon(), frame);
    }

    void updateTab(DockableFrame frame) {
        int index = indexOfComponent(frame);
        if (index >= 0) {
            setTitleAt(index, frame.getTitle());
            setIconAt(index, frame.getFrameIcon());
        }
    }
}
