/*
 * Checks that the editor fonts and colours command opens the settings dialog on the matching page,
 * and that the page's settings reach open editors and persist. openEditorStyle clicks the menu
 * item and then fetches the dialog from the settings command handler, so both tests reach the same
 * dialog the menu showed. The second test opens a small Verilog file and then changes the font
 * size and a keyword colour. It checks the open editor, then cancels a later change. Finally it
 * stores and reloads the preferences from a temporary directory to show that the saved size
 * survives.
 */
package ui.views.cmdhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ui.MainWindow;
import ui.MenuDriver;
import ui.PlanAhead;
import ui.PlanAheadAccess;
import ui.dlg.settings.SettingsDialog;
import ui.dlg.settings.page.editor.SettingsEditorFontsAndColorsPage;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.RDICommands;
import ui.views.ViewUtils;
import ui.views.texteditor.HCodeView;
import ui.views.workspace.texteditor.PACodeEditor;

/** The editor style command opens the settings on the editor's fonts and colours page. */
class ChangeEditorStyleTest {

    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    private static SettingsDialog openEditorStyle() throws Exception {
        AtomicReference<SettingsDialog> dialog = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                // JMenuBar.getMenu and JMenu.getItem can return null for entries that are not
                // menus or items, such as separators, so both are checked before use.
                for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
                    JMenuItem item = menu.getItem(j);
                    // Every menu is searched, and every item with this text is clicked wherever it
                    // sits.
                    if (item != null && "Editor Fonts and Colors...".equals(item.getText())) {
                        item.doClick();
                    }
                }
            }
            // The handler is asked for its existing dialog without creating one, so this only
            // works after the click above has opened it.
            dialog.set(((VivadoSettingsCmdHandler) ms_window.getPlanAheadTab().findCommand(RDICommands.SETTINGS)).getSettingsDialog(false));
        });
        return dialog.get();
    }

    @Test
    void editorStyleOpensTheSettingsOnTheFontsAndColorsPage() throws Exception {
        SettingsDialog dialog = openEditorStyle();
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(dialog.isVisible());
            // The dialog must be showing the fonts and colours page, not merely be open.
            assertEquals(SettingsEditorFontsAndColorsPage.getPagePath(), dialog.getActivePagePath());
            dialog.dispose();
        });
    }

    @Test
    void okStoresTheFontAndColoursAndAppliesThemToOpenEditors(@TempDir Path dir) throws Exception {
        File src = dir.resolve("style.v").toFile();
        // The file starts with the keyword "module", so its first character is what the colour
        // check below reads.
        Files.writeString(src.toPath(), "module top;\nendmodule\n");
        SwingUtilities.invokeAndWait(() -> ViewUtils.selectFile(ms_window.getPlanAheadTab(), src, 1));
        SettingsDialog dialog = openEditorStyle();
        SwingUtilities.invokeAndWait(() -> {
            // Only one spinner is expected in the dialog, so the first one found is taken as the
            // font size.
            MenuDriver.find(dialog, JSpinner.class, s -> true).setValue(17);
            JTable colors = MenuDriver.find(dialog, JTable.class, t -> "colors".equals(t.getName()));
            for (int row = 0; row < colors.getRowCount(); row++) {
                // Only the row labelled "Keywords1" gets the new colour; other rows keep theirs.
                if ("Keywords1".equals(colors.getValueAt(row, 0))) {
                    colors.setValueAt(Color.RED, row, 1);
                }
            }
            MenuDriver.find(dialog, AbstractButton.class, b -> "OK".equals(b.getText())).doClick();
        });
        SwingUtilities.invokeAndWait(() -> {
            // The editor for the file is looked up by absolute path in the active tab's document
            // pane, and its painter is the text pane that shows the styled text.
            JTextPane painter = (JTextPane) ((HCodeView) ms_window.getActiveProjectTab().getWorkspace().getDocumentPane()
                    .getDocument(src.getAbsolutePath()).getComponent()).getEditor().getPainter();
            assertEquals(17, painter.getFont().getSize());
            // Character 0 is the start of "module", so red there shows the keyword colour was
            // applied to an editor that was already open.
            assertEquals(Color.RED, StyleConstants.getForeground(painter.getStyledDocument().getCharacterElement(0).getAttributes()));
        });

        openEditorStyle();
        SwingUtilities.invokeAndWait(() -> {
            // Reopening must show 17, the value stored by OK, before it is changed to 30 and
            // cancelled.
            assertEquals(17, MenuDriver.find(dialog, JSpinner.class, s -> true).getValue(), "the page shows the stored font");
            MenuDriver.find(dialog, JSpinner.class, s -> true).setValue(30);
            // The text is trimmed because the Cancel button's label may carry padding.
            MenuDriver.find(dialog, AbstractButton.class, b -> "Cancel".equals(b.getText().trim())).doClick();
        });
        String savedDir = System.getProperty("ui.preferencesDir");
        // Pointing the preferences directory at the temporary directory keeps the store and reload
        // away from the real user settings. The old value is put back in the finally block.
        System.setProperty("ui.preferencesDir", dir.toString());
        try {
            UserPreferences.sharedInstance().store();
            PlanAheadAccess.createUserPreferences();
            // A new editor built after the reload reads its font from the stored preferences, so
            // 17 proves Cancel discarded 30 and that the value outlives a restart.
            SwingUtilities.invokeAndWait(() -> assertEquals(17, new PACodeEditor().getPainter().getFont().getSize(), "Cancel kept 17, a restart too"));
        }
        finally {
            System.setProperty("ui.preferencesDir", savedDir);
        }
    }
}
