package ui.views.workspace.texteditor;

import com.jidesoft.editor.CodeEditor;
import com.jidesoft.editor.SyntaxStyleSchema;

import java.awt.Color;
import java.awt.Font;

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

    /** The preference of the editor font the user chose, as StyleUtils encodes a font. */
    public static final String FONT_PREFERENCE = "CODE_EDITOR_FONT";
    /** The preference of the syntax styles the user chose, followed by the theme; as StyleUtils encodes a schema. */
    public static final String STYLES_PREFERENCE = "CODE_EDITOR_STYLES_";

    /** @return the editor font the user chose, else the defaults' */
    public static Font getPreferredFont(UserPreferences prefs) {
        // A null from decoding falls back to the default font of the preferences' base theme.
        Font font = StyleUtils.decodeEditorFont(prefs.getPreference(FONT_PREFERENCE, (String) null));
        return font != null ? font : HCodeEditorDefaultSettings.getDefaults(prefs.getBaseTheme()).getFont();
    }

    /** @return the syntax styles the user chose for the preferences' base theme, else the defaults' */
    public static SyntaxStyleSchema getPreferredStyles(UserPreferences prefs) {
        // The key ends with the base theme, so each theme keeps its own styles. For a theme whose
        // string form is Dark, the key is CODE_EDITOR_STYLES_Dark.
        SyntaxStyleSchema styles = StyleUtils.decodeSyntaxStyleSchema(prefs.getPreference(STYLES_PREFERENCE + prefs.getBaseTheme(), (String) null));
        return styles != null ? styles : HCodeEditorDefaultSettings.getDefaults(prefs.getBaseTheme()).getStyles();
    }

    /** Takes the font and the styles the preferences hold for their base theme, else the defaults'. */
    public void updateStyles(UserPreferences prefs) {
        // Font and styles fall back on their own, so a saved font can pair with the theme's
        // default styles, and the other way round.
        setStyles(StyleUtils.cloneSyntaxStyleSchema(getPreferredStyles(prefs)));
        setFont(getPreferredFont(prefs));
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
        // Only a repaint happens here; no hint data is rebuilt.
        repaint();
    }
}
