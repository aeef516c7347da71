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
import java.awt.Component;
import ui.utils.lnf.HFontUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;

/**
 * A panel with a title bar above its content.
 */
public class HTitledPanel extends JPanel {

    /**
     * No initializer here: setTitleForeground may run while the super constructor runs, and an
     * initializer would then reset the stored colour.
     */
    private Color m_titleForeground;
    private Painter<JComponent> m_titlePainter;
    private final JLabel m_titleLabel;

    private final JPanel m_titleBar = new JPanel(new BorderLayout(5, 0));
    private final Component m_content;

    /** Makes the panel with an empty content container. */
    public HTitledPanel(String title) {
        this(title, new JPanel());
    }

    public HTitledPanel(String title, Component content) {
        super(new BorderLayout());
        m_titleLabel = new HLabel(title) {
            @Override
            protected void paintComponent(Graphics g) {
                // The painter draws the title's background before the label draws its text on top
                // of it.
                if (m_titlePainter != null) {
                    m_titlePainter.paint((Graphics2D) g, this, getWidth(), getHeight());
                }
                super.paintComponent(g);
            }
        };
        // Applies a colour stored by setTitleForeground before the label existed.
        if (m_titleForeground != null) {
            m_titleLabel.setForeground(m_titleForeground);
        }
        m_titleLabel.setFont(HFontUtils.deriveFont(m_titleLabel.getFont(), true));
        m_titleBar.add(m_titleLabel, BorderLayout.CENTER);
        add(m_titleBar, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
        m_content = content;
    }

    /** @return the container of the panel's content. */
    public java.awt.Container getContentContainer() {
        // Throws ClassCastException when the content given is an AWT component that is not a
        // Container.
        return (java.awt.Container) m_content;
    }

    /** Centres the title in its bar, or puts it at the left. */
    public void setTitleCentered(boolean isCentered) {
        m_titleLabel.setHorizontalAlignment(isCentered ? JLabel.CENTER : JLabel.LEADING);
    }

    /** Puts the component at the right end of the title bar. */
    public void setRightDecoration(Component decoration) {
        // The bar's BorderLayout holds one component per position, so a second decoration replaces
        // the first.
        m_titleBar.add(decoration, BorderLayout.EAST);
    }

    /** Sets the colour of the title; a panel's look and feel may set it before the title exists. */
    public void setTitleForeground(Color color) {
        m_titleForeground = color;
        // The label is null while the super constructor runs; a null colour leaves the current one
        // unchanged.
        if (m_titleLabel != null && color != null) {
            m_titleLabel.setForeground(color);
        }
    }

    /** Sets what paints the title's background. */
    public void setTitlePainter(Painter<JComponent> painter) {
        m_titlePainter = painter;
        // The label's painter runs on its next paint, which this repaint brings about.
        repaint();
    }

    public Font getTitleFont() {
        return m_titleLabel.getFont();
    }

    public void setTitleFont(Font font) {
        m_titleLabel.setFont(font);
    }

    /** @return the title bar, where subclasses put their title buttons. */
    protected JPanel getTitleBar() {
        return m_titleBar;
    }
}
