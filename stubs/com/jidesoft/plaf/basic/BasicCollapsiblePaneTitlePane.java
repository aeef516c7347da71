package com.jidesoft.plaf.basic;

import com.jidesoft.pane.CollapsiblePane;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for JIDE's com.jidesoft.plaf.basic.BasicCollapsiblePaneTitlePane: shows the pane's
 * title, and a click collapses or expands the pane.
 */
public class BasicCollapsiblePaneTitlePane extends JPanel {

    protected final CollapsiblePane _pane;
    private final JLabel m_label;

    public BasicCollapsiblePaneTitlePane(CollapsiblePane pane) {
        super(new BorderLayout());
        _pane = pane;
        m_label = new JLabel(pane.getTitle());
        m_label.setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
        add(m_label, BorderLayout.CENTER);
        setOpaque(false);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                _pane.setCollapsed(!_pane.isCollapsed());
            }
        });
    }

    @Override
    public void setFont(java.awt.Font font) {
        super.setFont(font);
        if (m_label != null) {
            m_label.setFont(font);
        }
    }

    /**
     * Empty in this stub, so no title background is drawn unless a subclass paints one; JIDE's
     * title pane paints a themed background here.
     */
    protected void paintTitleBackground(Graphics g) {
    }

    @Override
    protected void paintComponent(Graphics g) {
        paintTitleBackground(g);
        super.paintComponent(g);
    }
}
