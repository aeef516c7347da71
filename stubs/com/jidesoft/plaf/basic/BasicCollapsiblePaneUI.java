package com.jidesoft.plaf.basic;

import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.plaf.UIDefaultsLookup;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.PanelUI;

/**
 * Stand-in for JIDE's com.jidesoft.plaf.basic.BasicCollapsiblePaneUI: puts a title pane on top of
 * the collapsible pane and fills its content area.
 */
public class BasicCollapsiblePaneUI extends PanelUI {

    protected CollapsiblePane _pane;
    private JComponent m_titlePane;

    @Override
    public void installUI(JComponent c) {
        _pane = (CollapsiblePane) c;
        m_titlePane = createTitlePane(_pane);
        _pane.add(m_titlePane, BorderLayout.NORTH);
    }

    @Override
    public void uninstallUI(JComponent c) {
        _pane.remove(m_titlePane);
        m_titlePane = null;
    }

    protected JComponent createTitlePane(CollapsiblePane pane) {
        return new BasicCollapsiblePaneTitlePane(pane);
    }

    /**
     * The JIDE theme painter of the look and feel.
     */
    public ThemePainter getPainter() {
        Object painter = UIDefaultsLookup.get("Theme.painter");
        return painter instanceof ThemePainter ? (ThemePainter) painter : BasicPainter.getInstance();
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        if (_pane.isContentAreaFilled() && c.isOpaque()) {
            Rectangle bounds = _pane.getActualComponent().getBounds();
            g.setColor(getPainter().getCollapsiblePaneContentBackground());
            g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }
}
