package com.jidesoft.action;

import javax.swing.JToolBar;

/**
 * Stand-in for JIDE's com.jidesoft.action.CommandBar: a tool bar that is not dragged off its
 * panel.
 */
public class CommandBar extends JToolBar {

    public CommandBar() {
        setFloatable(false);
    }
}
