/*
 * Checks that preference values and colours written by a VivadoUserPreferences come back on a
 * later load, and that each theme number supplies its own schematic colours. Before each test the
 * preferences folder is pointed at a fresh JUnit temporary directory through the ui.preferencesDir
 * system property, and afterwards the earlier value is put back. Because of this, store calls in
 * one test cannot leak files into another. The last test feeds an in-memory Properties object to
 * the ini reader directly.
 */
package ui.frmwork;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ui.PlanAheadAccess;

class VivadoUserPreferencesTest {

    /**
     * JUnit injects a new directory for every test method, so each test starts from an empty
     * preferences folder.
     */
    @TempDir
    Path m_dir;
    /**
     * Holds whatever ui.preferencesDir was before the test so that teardown can restore it.
     */
    private String m_savedDir;

    @BeforeEach
    void usePreferencesFolder() {
        m_savedDir = System.getProperty("ui.preferencesDir");
        System.setProperty("ui.preferencesDir", m_dir.toString());
    }

    @AfterEach
    void restorePreferencesFolder() {
        System.setProperty("ui.preferencesDir", m_savedDir);
    }

    @Test
    void storedValuesAndThemeComeBackAtTheNextStart() {
        // Theme 2 is the one the other tests treat as dark, since its schematic background is
        // 0x21222B.
        UserPreferences prefs = new VivadoUserPreferences(2);
        prefs.setPreference("REOPEN_LAST_PROJECT_ON_STARTUP", true);
        prefs.setGeneralColor(UserPreferences.Type.MARK_DEFAULT, Color.ORANGE);
        prefs.setBundleNetColor(3, Color.GREEN);
        prefs.store();

        // The restarted object comes from the factory rather than the constructor, so the theme
        // itself must be read back from the stored folder.
        UserPreferences restarted = PlanAheadAccess.createUserPreferences();
        assertEquals(2, restarted.getBaseTheme());
        // The default of false means a true result can only come from the stored value.
        assertEquals(true, restarted.getPreference("REOPEN_LAST_PROJECT_ON_STARTUP", false));
        assertEquals(Color.ORANGE, restarted.getGeneralColor(UserPreferences.Type.MARK_DEFAULT));
        assertEquals(Color.GREEN, restarted.getBundleNetColor(3));
    }

    @Test
    void eachThemeGivesItsSchematicColours() {
        UserPreferences light = new VivadoUserPreferences(1);
        assertEquals(new Color(0xFFFFFF), light.getGeneralColor(UserPreferences.Type.SCHEM_BACKGROUND));
        UserPreferences dark = new VivadoUserPreferences(2);
        assertEquals(new Color(0x21222B), dark.getGeneralColor(UserPreferences.Type.SCHEM_BACKGROUND));
        assertEquals(new Color(0x797F8E), dark.getGeneralColor(UserPreferences.Type.SCHEM_INST_2));
        // The two-argument form with an explicit theme 2 must agree with the one-argument form on
        // a theme-2 instance.
        assertEquals(dark.getGeneralColor(2, UserPreferences.Type.SCHEM_INST_2),
                dark.getGeneralColor(UserPreferences.Type.SCHEM_INST_2));
    }

    @Test
    void coloursOfALightSessionAreNotReadOverTheDarkTheme() {
        // Writes a light-theme session into the temporary folder, which the dark instance then
        // loads.
        new VivadoUserPreferences(1).store();
        UserPreferences dark = new VivadoUserPreferences(2);
        dark.load();
        // The dark background survives the load, so colours saved under theme 1 are not applied
        // over theme 2.
        assertEquals(new Color(0x21222B), dark.getGeneralColor(UserPreferences.Type.SCHEM_BACKGROUND));
    }

    @Test
    void bundleNetsOfAnIniFileAreRead() {
        VivadoUserPreferences prefs = new VivadoUserPreferences(1);
        Properties ini = new Properties();
        // The trailing 00ff00 is the RGB value 0, 255, 0 of Color.GREEN, which the assertion below
        // expects for bundle net 3.
        ini.setProperty("BUNDLE_NET-3", "61,200,true,6,00ff00");
        prefs.loadFromExclusiveProperties(7, ini);
        assertEquals(Color.GREEN, prefs.getBundleNetColor(3));
        // The reader removes each entry it consumes, so the one BUNDLE_NET line leaves the
        // Properties empty.
        assertEquals(0, ini.size(), "the entry was taken");
    }
}
