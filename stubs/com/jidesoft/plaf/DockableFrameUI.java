package com.jidesoft.plaf;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.plaf.basic.BasicDockableFrameTitlePane;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * Stand-in for JIDE's dockable frame look and feel delegate: paints the frame as a panel and puts
 * a title pane on top of it.
 */
public class DockableFrameUI extends BasicPanelUI {

    private BasicDockableFrameTitlePane m_titlePane;

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        m_titlePane = new BasicDockableFrameTitlePane((DockableFrame) c);
        c.add(m_titlePane, BorderLayout.NORTH);
    }

    @Override
    public void uninstallUI(JComponent c) {
        c.remove(m_titlePane);
        m_titlePane = null;
        super.uninstallUI(c);
    }

    public BasicDockableFrameTitlePane getTitlePane() {
        return m_titlePane;
    }
}
