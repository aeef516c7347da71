package ui.dlg.settings.page.editor;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The settings page of the text editor's fonts and colours.
 */
public class SettingsEditorFontsAndColorsPage extends JPanel {

    public SettingsEditorFontsAndColorsPage() {
        super(new BorderLayout());
        setName(getPagePath());
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(new JLabel("Fonts and Colors"), BorderLayout.NORTH);
    }

    /** @return the page's place in the settings tree. */
    public static String getPagePath() {
        return "Text Editor > Fonts and Colors";
    }
}
