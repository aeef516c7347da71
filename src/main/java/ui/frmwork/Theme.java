package ui.frmwork;

/**
 * A named colour theme: the preferences that hold its colours.
 */
public class Theme {

    private final String m_name;
    private final UserPreferences m_prefs;

    public Theme(String name, UserPreferences prefs) {
        m_name = name;
        // The preferences are held by reference, so later changes to them also show through this
        // theme.
        m_prefs = prefs;
    }

    public String getName() {
        return m_name;
    }

    public UserPreferences getPrefs() {
        return m_prefs;
    }
}
