package com.jidesoft.docking;

import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideSplitPaneDivider;

/**
 * Stand-in for JIDE's com.jidesoft.docking.ContainerContainer: the split pane a docking manager
 * lays its workspace and frame containers out in.
 */
public class ContainerContainer extends JideSplitPane {

    private final DockingManager m_dockingManager;

    public ContainerContainer(DockingManager dockingManager) {
        m_dockingManager = dockingManager;
    }

    public DockingManager getDockingManager() {
        return m_dockingManager;
    }

    @Override
    protected JideSplitPaneDivider createSplitPaneDivider() {
        return new ContainerContainerDivider(this);
    }
}
