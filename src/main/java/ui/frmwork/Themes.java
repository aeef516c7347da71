package ui.frmwork;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The colour themes saved by name.
 */
public class Themes {

    /**
     * Keyed by name, in insertion order. Saving again under a known name replaces the theme but
     * keeps its place in the list.
     */
    private static final Map<String, Theme> ms_themes = new LinkedHashMap<String, Theme>();

    public static List<Theme> getAvailableThemes() {
        return new ArrayList<Theme>(ms_themes.values());
    }

    /** Saves the preferences as the theme of that name, replacing a theme of the same name. */
    public static void saveTheme(UserPreferences prefs, String name) {
        ms_themes.put(name, new Theme(name, prefs));
    }

    /**
     * Gives the preferences the display settings of the theme saved under the number of their
     * base theme, when one is saved; otherwise they keep their own.
     */
    public static void restoreTheme(UserPreferences prefs) {
        // The key is the base theme number as text, such as "2", so a theme saved under any other
        // name is never found here.
        Theme theme = ms_themes.get(Integer.toString(prefs.getBaseTheme()));
        // Skipped when the saved theme holds these very preferences, which would otherwise be
        // assigned onto themselves.
        if (theme != null && theme.getPrefs() != prefs) {
            prefs.assignThemeExclusively(theme.getPrefs());
        }
    }
}
