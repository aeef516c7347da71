package ui.utils.lnf;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import ui.utils.HSystem;

/**
 * Installs the program's look and feel for a theme, and answers the chosen density.
 */
public class HLookAndFeel {

    /**
     * The theme number of the dark theme; 0 is classic and 1 light.
     */
    public static final int DARK_THEME = 2;

    /**
     * Whether rows and panels get the comfortable padding rather than the compact one (system
     * property ui.comfortable, default true).
     */
    public static boolean isComfortable() {
        return Boolean.parseBoolean(System.getProperty("ui.comfortable", "true"));
    }

    /**
     * Installs the look and feel of the theme: the dark one for the dark theme, else the light
     * one, with the upgraded defaults when the upgraded look and feel is on.
     */
    public static void installLookAndFeel(int theme) {
        if (theme == DARK_THEME) {
            SyntheticaDarkCustomLookAndFeel.setLookAndFeel(SyntheticaDarkCustomLookAndFeel.class.getName());
        }
        else {
            SyntheticaLookAndFeel.setLookAndFeel(SyntheticaCustomLookAndFeel.class.getName(), true, true);
            if (HSystem.upgradeLookAndFeel()) {
                SyntheticaUpgradedCustomDefaults.install();
            }
        }
    }
}
