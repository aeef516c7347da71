package ui.utils.swing.panel.titled;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Painter;

/**
 * A panel with a title bar above its content.
 */
public class HTitledPanel extends JPanel {

    private Color m_titleForeground;
    private Painter<JComponent> m_titlePainter;
    private final JLabel m_titleLabel;

    public HTitledPanel(String title, JComponent content) {
        super(new BorderLayout());
        m_titleLabel = new JLabel(title) {
            @Override
            protected void paintComponent(Graphics g) {
                if (m_titlePainter != null) {
                    m_titlePainter.paint((Graphics2D) g, this, getWidth(), getHeight());
                }
                super.paintComponent(g);
            }
        };
        if (m_titleForeground != null) {
            m_titleLabel.setForeground(m_titleForeground);
        }
        add(m_titleLabel, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }

    /** Sets the colour of the title; a panel's look and feel may set it before the title exists. */
    public void setTitleForeground(Color color) {
        m_titleForeground = color;
        if (m_titleLabel != null && color != null) {
            m_titleLabel.setForeground(color);
        }
    }

    /** Sets what paints the title's background. */
    public void setTitlePainter(Painter<JComponent> painter) {
        m_titlePainter = painter;
        repaint();
    }

    public Font getTitleFont() {
        return m_titleLabel.getFont();
    }

    public void setTitleFont(Font font) {
        m_titleLabel.setFont(font);
    }
}
