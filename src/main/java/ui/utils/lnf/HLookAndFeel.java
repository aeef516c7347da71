package ui.utils.lnf;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import com.jidesoft.plaf.LookAndFeelFactory;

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

    /** The icons of a view's title-bar buttons: blank placeholders of the button's size. */
    public static final Icon HELP_ICON = _blankIcon();
    public static final Icon SPLIT_HORIZONTALLY_ICON = _blankIcon();
    public static final Icon SPLIT_VERTICALLY_ICON = _blankIcon();
    public static final Icon CHANGE_ORIENTATION_ICON = _blankIcon();
    public static final Icon UNSPLIT_ICON = _blankIcon();
    public static final Icon MINIMIZE_ICON = _blankIcon();
    public static final Icon MAXIMIZE_ICON = _blankIcon();
    public static final Icon RESTORE_ICON = _blankIcon();
    public static final Icon FLOAT_ICON = _blankIcon();
    public static final Icon DOCK_ICON = _blankIcon();
    public static final Icon CLOSE_ICON = _blankIcon();

    private static Icon _blankIcon() {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }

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
        // The JIDE components (tabbed panes, split panes) take their defaults from this extension.
        LookAndFeelFactory.installJideExtension();
    }
}
