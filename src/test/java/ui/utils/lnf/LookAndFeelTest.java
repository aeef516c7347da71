/*
 * Checks look-and-feel installation. After the application starts, the custom Synthetica look and
 * feel is active, and the file, folder and docking tab UI class names are registered in UIManager.
 * A new JFileChooser picks up the custom chooser UI. The Views menu's chooser lays out its Open
 * and Cancel buttons. Installing the dark theme switches to the dark look and feel, and the
 * default theme is put back afterwards.
 */
package ui.utils.lnf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import ui.MainWindow;
import ui.MenuDriver;
import ui.PlanAhead;

class LookAndFeelTest {

    @Test
    void startInstallsUpgradedLookAndFeelAndChooserUIs() throws Exception {
        // Other tests in the same JVM may already have started the application, so it is started
        // only when no main window exists.
        if (PlanAhead.sharedInstance().getActiveMainWindow() == null) {
            PlanAhead.main(new String[0]);
        }
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(UIManager.getLookAndFeel() instanceof SyntheticaCustomLookAndFeel);
            // UIManager maps each UI key to the class name that Swing instantiates for it.
            assertEquals(HSyntheticaUpgradedFileChooserUI.class.getName(), UIManager.get("FileChooserUI"));
            assertEquals(HSyntheticaUpgradedFolderChooserUI.class.getName(), UIManager.get("FolderChooserUI"));
            assertEquals(HWorkspaceDockingTabbedPaneUI.class.getName(), UIManager.get("HWorkspaceDockingTabbedPaneUI"));
            // SidePane.margin is scaled once: at 200% 11 and 15 become 22 and 30
            System.setProperty("ui.scale", "200");
            SyntheticaUpgradedCustomDefaults.install();
            // The scale property is cleared right after the install it was meant for.
            System.clearProperty("ui.scale");
            assertEquals(new Insets(22, 0, 0, 30), UIManager.getInsets("SidePane.margin"));
            // Installing again with the property cleared keeps the 200% margin from staying in
            // UIManager for the code that follows.
            SyntheticaUpgradedCustomDefaults.install();

            JFileChooser chooser = new JFileChooser();
            assertTrue(chooser.getUI() instanceof HSyntheticaUpgradedFileChooserUI);
        });
    }

    /** The file chooser opened from the Views menu shows its Open and Cancel buttons. */
    @Test
    void chooserFromTheViewsMenuShowsOpenAndCancel() throws Exception {
        MainWindow window = MenuDriver.start();
        MenuDriver.clickLater(window, "Views", "AI Engine Array...");
        Dialog chooser = MenuDriver.dialog("Open");
        SwingUtilities.invokeAndWait(() -> {
            for (String text : new String[] {"Open", "Cancel"}) {
                // A width above zero shows the button is laid out and not just present; the button
                // text labels a failure.
                assertTrue(MenuDriver.find(chooser, JButton.class, b -> text.equals(b.getText())).getWidth() > 0, text);
            }
        });
        MenuDriver.press(chooser, "Cancel");
        // Cancel closes the chooser, and the wait ends once it is hidden.
        MenuDriver.waitFor(() -> !chooser.isShowing());
    }

    @Test
    void darkThemeInstallsDarkLookAndFeel() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The finally block reinstalls theme 1 even when an assertion fails, so later
                // tests get the default look.
                HLookAndFeel.installLookAndFeel(HLookAndFeel.DARK_THEME);
                assertTrue(UIManager.getLookAndFeel() instanceof SyntheticaDarkCustomLookAndFeel);
                assertEquals(Color.decode("#21222B"), UIManager.getColor("Panel.background"));
                assertTrue(new JFileChooser().getUI() instanceof HSyntheticaUpgradedFileChooserUI);
            }
            finally {
                HLookAndFeel.installLookAndFeel(1);
            }
        });
    }
}
