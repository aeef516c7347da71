package com.jidesoft.docking;

import com.jidesoft.swing.JideSplitPaneDivider;

/**
 * Stand-in for JIDE's com.jidesoft.docking.ContainerContainerDivider: the divider between the
 * panes of a ContainerContainer.
 */
public class ContainerContainerDivider extends JideSplitPaneDivider {

    public ContainerContainerDivider(ContainerContainer container) {
        super(container);
    }
}
