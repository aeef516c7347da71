package com.jidesoft.plaf.basic;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for JIDE's com.jidesoft.plaf.basic.BasicDockableFrameTitlePane: shows the frame's icon
 * and title with buttons for its autohide, float, maximize and close actions. A click activates
 * the frame, a double click maximizes or restores it, a right click shows its context menu.
 */
public class BasicDockableFrameTitlePane extends JPanel {

    private final DockableFrame m_frame;
    private final JLabel m_label = new JLabel();
    private final JPanel m_buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

    public BasicDockableFrameTitlePane(DockableFrame frame) {
        super(new BorderLayout());
        m_frame = frame;
        setBorder(BorderFactory.createEmptyBorder(1, 4, 1, 1));
        m_buttons.setOpaque(false);
        add(m_label, BorderLayout.CENTER);
        add(m_buttons, BorderLayout.EAST);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                DockingManager manager = m_frame.getDockingManager();
                if (manager == null) {
                    return;
                }
                if (SwingUtilities.isRightMouseButton(e)) {
                    manager.showContextMenu(BasicDockableFrameTitlePane.this, e.getPoint(), m_frame, false);
                } else if (e.getClickCount() == 2) {
                    m_frame.getMaximizeAction().actionPerformed(null);
                } else {
                    manager.activateFrame(m_frame.getKey());
                }
            }
        });
    }

    /** Brings the label and the buttons up to date with the frame's title, icon and state. */
    public void refresh() {
        m_label.setText(m_frame.getTitle());
        m_label.setIcon(m_frame.getFrameIcon());
        if (m_buttons.getComponentCount() == 0 && m_frame.getCloseAction() != null) {
            m_buttons.add(button(m_frame.getAutohideAction()));
            m_buttons.add(button(m_frame.getFloatingAction()));
            m_buttons.add(button(m_frame.getMaximizeAction()));
            m_buttons.add(button(m_frame.getCloseAction()));
        }
        if (m_buttons.getComponentCount() > 0) {
            m_buttons.getComponent(1).setVisible(m_frame.isFloatable());
            for (int i = 0; i < m_buttons.getComponentCount(); i++) {
                JButton b = (JButton) m_buttons.getComponent(i);
                b.setText(symbol((String) b.getAction().getValue(Action.NAME)));
                b.setToolTipText((String) b.getAction().getValue(Action.NAME));
            }
        }
        revalidate();
        repaint();
    }

    private static JButton button(Action action) {
        JButton b = new JideButton(action);
        b.setFocusable(false);
        b.setMargin(new java.awt.Insets(0, 2, 0, 2));
        return b;
    }

    /**
     * In this stub the buttons show these text marks, picked by the action's name, and any other
     * name gets the close mark; JIDE's title pane shows icons on its buttons instead.
     */
    private static String symbol(String name) {
        return switch (name) {
            case "Autohide" -> "_";
            case "Float" -> "^";
            case "Dock" -> "v";
            case "Maximize" -> "[]";
            case "Restore" -> "][";
            default -> "x";
        };
    }
}
