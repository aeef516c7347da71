package com.jidesoft.editor;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * Stand-in for the commercial code editor: a text pane in a scroll pane. The pane is the
 * painter; the normal style of the schema gives its text colour.
 */
public class CodeEditor extends JPanel {

    private final JTextPane m_textPane = new JTextPane();
    private SyntaxStyleSchema m_styles;
    private Color m_lineHighlightColor;
    private boolean m_lineNumberVisible;

    public CodeEditor() {
        super(new BorderLayout());
        add(new JScrollPane(m_textPane), BorderLayout.CENTER);
    }

    public JComponent getPainter() {
        return m_textPane;
    }

    public SyntaxStyleSchema getStyles() {
        return m_styles;
    }

    public void setStyles(SyntaxStyleSchema styles) {
        m_styles = styles;
        SyntaxStyle normal = styles != null ? styles.getStyle(0) : null;
        if (normal != null && normal.getForeground() != null) {
            m_textPane.setForeground(normal.getForeground());
        }
    }

    public void setSelectionColor(Color color) {
        m_textPane.setSelectionColor(color);
    }

    public void setCaretColor(Color color) {
        m_textPane.setCaretColor(color);
    }

    public Color getLineHighlightColor() {
        return m_lineHighlightColor;
    }

    public void setLineHighlightColor(Color color) {
        m_lineHighlightColor = color;
        repaint();
    }

    public boolean isLineNumberVisible() {
        return m_lineNumberVisible;
    }

    public void setLineNumberVisible(boolean visible) {
        m_lineNumberVisible = visible;
    }
}
