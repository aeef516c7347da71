/*
 * Each test installs its own user preferences as the shared instance, and restore puts back the
 * instance captured for that test after it ends.
 */
package ui.views.workspace.texteditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.JTextPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ui.frmwork.UserPreferences;
import ui.frmwork.VivadoUserPreferences;
import ui.views.texteditor.HCodeView;

class CodeEditorSettingsTest {

    /**
     * JUnit makes a new instance for each test method, so this holds the shared preferences as
     * they were before each test.
     */
    private final UserPreferences m_savedPrefs = UserPreferences.sharedInstance();

    @AfterEach
    void restore() {
        UserPreferences.setSharedInstance(m_savedPrefs);
    }

    /** With the dark theme the preference colours reach the dark defaults and the open editors. */
    @Test
    void darkPreferencesReachDefaultsAndOpenEditors() {
        UserPreferences prefs = new VivadoUserPreferences(2);
        prefs.setGeneralColor(UserPreferences.Type.CODE_EDITOR_CURSOR_COLOR, Color.ORANGE);
        UserPreferences.setSharedInstance(prefs);
        // The view is built before the update, so the test checks that an editor already open
        // takes the new caret colour.
        HCodeView view = new HCodeView(new HCodeEditor());

        HCodeEditorDefaultSettings.updateCodeEditorSettings();

        assertEquals(Color.ORANGE, HCodeEditorDefaultSettings.getDefaults().getCaretColor());
        HCodeEditor editor = view.getEditor();
        assertEquals(Color.ORANGE, ((JTextPane) editor.getPainter()).getCaretColor());
        assertEquals(new Color(255, 255, 255), editor.getStyles().getStyle(0).getForeground());
    }

    /** The token id map of a language is the same on every call. */
    @Test
    void tokenIdMapIsFilledOnEveryCall() {
        HashMap<Integer, String> first = StyleUtils.getStyleTokenIdNameMap(StyleUtils.StyleTokenType.VHDL);
        assertFalse(first.isEmpty());
        // Only the equality of two calls is checked, not whether the same map object is returned.
        assertEquals(first, StyleUtils.getStyleTokenIdNameMap(StyleUtils.StyleTokenType.VHDL));
    }
}
