package ui.frmwork;

/**
 * The user's preferences. Here only the theme: 0 classic, 1 light, 2 dark.
 */
public class UserPreferences {

    private final int m_themeType;

    public UserPreferences(int themeType) {
        m_themeType = themeType;
    }

    public int getThemeType() {
        return m_themeType;
    }
}
