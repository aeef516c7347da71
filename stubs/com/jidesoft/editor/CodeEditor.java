package com.jidesoft.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import com.jidesoft.editor.caret.CaretModel;
import com.jidesoft.editor.tokenmarker.TokenMarker;
import com.jidesoft.search.FindAndReplace;
import com.jidesoft.search.FindAndReplaceDialog;
import com.jidesoft.search.FindAndReplaceTarget;
import com.jidesoft.search.FindResult;
import com.jidesoft.search.FindResults;
import com.jidesoft.swing.StyledLabel;

/**
 * Stand-in for the commercial code editor: a text pane in a scroll pane. The pane is the
 * painter; the normal style of the schema gives its text colour. Lines and columns count from
 * 0; the pane shows the editor's own popup menu; find and replace work on the pane's text.
 * The token marker splits the text into tokens, each drawn in its style of the schema.
 */
public class CodeEditor extends JPanel {

    private final JTextPane m_textPane = new JTextPane();
    private final CaretModel m_caretModel = new CaretModel(m_textPane);
    private final SelectionModel m_selectionModel = new SelectionModel(m_textPane);
    private SyntaxStyleSchema m_styles;
    private TokenMarker m_tokenMarker;
    private Color m_lineHighlightColor;
    private boolean m_lineNumberVisible;
    private boolean m_restylePending;

    public CodeEditor() {
        super(new BorderLayout());
        JScrollPane scrollPane = new JScrollPane(m_textPane);
        scrollPane.setInheritsPopupMenu(true);
        scrollPane.getViewport().setInheritsPopupMenu(true);
        m_textPane.setInheritsPopupMenu(true);
        add(scrollPane, BorderLayout.CENTER);
        m_textPane.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                restyleLater();
            }

            public void removeUpdate(DocumentEvent e) {
                restyleLater();
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    /** The document cannot change while it tells of a change: the tokens are drawn after. */
    private void restyleLater() {
        if (!m_restylePending) {
            m_restylePending = true;
            SwingUtilities.invokeLater(this::restyle);
        }
    }

    /** Draws the text in the editor's font, each token in its style of the schema. */
    private void restyle() {
        m_restylePending = false;
        StyledDocument doc = m_textPane.getStyledDocument();
        String text;
        try {
            text = doc.getText(0, doc.getLength());
        } catch (BadLocationException e) {
            return;
        }
        SimpleAttributeSet plain = new SimpleAttributeSet();
        StyleConstants.setFontFamily(plain, m_textPane.getFont().getFamily());
        StyleConstants.setFontSize(plain, m_textPane.getFont().getSize());
        doc.setCharacterAttributes(0, text.length(), plain, true);
        if (m_tokenMarker == null || m_styles == null) {
            return;
        }
        for (int[] token : m_tokenMarker.markTokens(text)) {
            SyntaxStyle style = m_styles.getStyle(token[2]);
            if (style != null && style.getForeground() != null) {
                SimpleAttributeSet attributes = new SimpleAttributeSet();
                StyleConstants.setForeground(attributes, style.getForeground());
                StyleConstants.setBold(attributes, (style.getFontStyle() & Font.BOLD) != 0);
                StyleConstants.setItalic(attributes, (style.getFontStyle() & Font.ITALIC) != 0);
                doc.setCharacterAttributes(token[0], token[1], attributes, false);
            }
        }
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
        restyle();
    }

    public TokenMarker getTokenMarker() {
        return m_tokenMarker;
    }

    public void setTokenMarker(TokenMarker tokenMarker) {
        m_tokenMarker = tokenMarker;
        restyle();
    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        if (m_textPane != null) {
            m_textPane.setFont(font);
            restyle();
        }
    }

    public String getText() {
        return m_textPane.getText();
    }

    public void setText(String text) {
        m_textPane.setText(text);
        m_textPane.setCaretPosition(0);
        restyle();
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
        // This stub keeps the colour and repaints, but nothing here paints a highlight on the
        // caret's line, unlike the library's editor, which fills the current line with this
        // colour.
        m_lineHighlightColor = color;
        repaint();
    }

    public boolean isLineNumberVisible() {
        return m_lineNumberVisible;
    }

    public void setLineNumberVisible(boolean visible) {
        // This stub only stores the flag, and nothing here draws line numbers, unlike the
        // library's code editor, which shows or hides a line number margin by it.
        m_lineNumberVisible = visible;
    }

    public CaretModel getCaretModel() {
        return m_caretModel;
    }

    public SelectionModel getSelectionModel() {
        return m_selectionModel;
    }

    public int getSelectionStart() {
        return m_textPane.getSelectionStart();
    }

    public int getSelectionEnd() {
        return m_textPane.getSelectionEnd();
    }

    public void select(int start, int end) {
        m_textPane.select(start, end);
    }

    private Element getLines() {
        return m_textPane.getDocument().getDefaultRootElement();
    }

    public int getLineOfOffset(int offset) {
        return getLines().getElementIndex(offset);
    }

    public int getSelectionStartLine() {
        return getLineOfOffset(getSelectionStart());
    }

    public int getSelectionEndLine() {
        return getLineOfOffset(getSelectionEnd());
    }

    public int getLineStartOffset(int line) {
        return getLines().getElement(line).getStartOffset();
    }

    /** @return this editor's text as the one text a find and replace works on, named by the document's title */
    public FindAndReplaceTarget getFindAndReplaceTarget() {
        return new FindAndReplaceTarget() {
            public List<String> getNames() {
                Object title = m_textPane.getDocument().getProperty(javax.swing.text.Document.TitleProperty);
                return Collections.singletonList(title != null ? title.toString() : "");
            }

            public String getText(String name) {
                return CodeEditor.this.getText();
            }

            public void setText(String name, String text) {
                int caret = m_textPane.getCaretPosition();
                m_textPane.setText(text);
                m_textPane.setCaretPosition(Math.min(caret, text.length()));
            }

            public void showResult(String name, FindResult result) {
                select(result.getOffset(), result.getOffset() + result.getLength());
            }
        };
    }

    /** Opens the find (or find and replace) dialog on the target, starting with the selected text. */
    public void showFindAndReplaceDialog(FindAndReplaceTarget target, String title, boolean replace) {
        FindAndReplace findAndReplace = new FindAndReplace(target);
        if (m_textPane.getSelectedText() != null) {
            findAndReplace.setFindText(m_textPane.getSelectedText());
        }
        new FindAndReplaceDialog(SwingUtilities.getWindowAncestor(this), title, findAndReplace, replace,
                this::configureStyledLabel).setVisible(true);
    }

    /** Draws a group of find results: its name and the number of matches. */
    public void configureStyledLabel(StyledLabel styledLabel, Object userObject) {
        if (userObject instanceof FindResults) {
            FindResults results = (FindResults) userObject;
            styledLabel.setText(results.getName() + " (" + results.getNumberOfFindResults() + " matches)");
        }
    }
}
