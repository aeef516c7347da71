package ui.views.cmdhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ui.MainWindow;
import ui.PlanAhead;
import ui.dlg.settings.SettingsDialog;
import ui.dlg.settings.page.editor.SettingsEditorFontsAndColorsPage;
import ui.frmwork.cmd.RDICommands;

/** The editor style command opens the settings on the editor's fonts and colours page. */
class ChangeEditorStyleTest {

    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    @Test
    void editorStyleOpensTheSettingsOnTheFontsAndColorsPage() throws Exception {
        AtomicReference<SettingsDialog> dialog = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
                    JMenuItem item = menu.getItem(j);
                    if (item != null && "Editor Fonts and Colors...".equals(item.getText())) {
                        item.doClick();
                    }
                }
            }
            dialog.set(((VivadoSettingsCmdHandler) ms_window.getPlanAheadTab().findCommand(RDICommands.SETTINGS)).getSettingsDialog(false));
        });
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(dialog.get().isVisible());
            assertEquals(SettingsEditorFontsAndColorsPage.getPagePath(), dialog.get().getActivePagePath());
            dialog.get().dispose();
        });
    }
}
