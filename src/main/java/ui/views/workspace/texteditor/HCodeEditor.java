package ui.views.workspace.texteditor;

import com.jidesoft.editor.CodeEditor;

import java.awt.Color;

import ui.frmwork.UserPreferences;
import ui.views.texteditor.ICodeView;

/**
 * The code editor with the tool's settings: styles of the theme, syntax checking and
 * highlighting flags, and the code view that holds it.
 */
public class HCodeEditor extends CodeEditor {

    private ICodeView m_codeView;
    private Color m_highlightColor;
    private Color m_matchingWordHighlightColor;
    private boolean m_syntaxCheckingEnabled;
    private boolean m_displaySyntaxWarnings;
    private boolean m_displaySyntaxNotes;
    private boolean m_codeFoldingEnabled;
    private boolean m_matchingWordsVisible;

    public ICodeView getCodeView() {
        return m_codeView;
    }

    public void setCodeView(ICodeView codeView) {
        m_codeView = codeView;
    }

    /** Takes the styles of the defaults for the preferences' base theme. */
    public void updateStyles(UserPreferences prefs) {
        setStyles(StyleUtils.cloneSyntaxStyleSchema(HCodeEditorDefaultSettings.getDefaults(prefs.getBaseTheme()).getStyles()));
    }

    public Color getHighlightColor() {
        return m_highlightColor;
    }

    public void setHighlightColor(Color color) {
        m_highlightColor = color;
    }

    public void setMatchingWordHighlightColor(Color color) {
        m_matchingWordHighlightColor = color;
    }

    public void setSyntaxCheckingEnabled(boolean enabled) {
        m_syntaxCheckingEnabled = enabled;
    }

    public void setDisplaySyntaxWarnings(boolean display) {
        m_displaySyntaxWarnings = display;
    }

    public void setDisplaySyntaxNotes(boolean display) {
        m_displaySyntaxNotes = display;
    }

    public void setCodeFoldingEnabled(boolean enabled) {
        m_codeFoldingEnabled = enabled;
    }

    public void setMatchingWordsVisible(boolean visible) {
        m_matchingWordsVisible = visible;
    }

    /** Hints follow the styles; nothing more to refresh without a language server. */
    public void updateIntellihints() {
        repaint();
    }
}
