/*
 * Drives the System menu's VSI build commands — Build HLS, Build Software and Compile Platform —
 * in system view mode. Each test stubs whether the current system is a VSI system, clicks the menu
 * item later on the event thread, and finds the modal dialog that opens. It then presses a dialog
 * button and waits for the engine to record the expected build line. The system view property is
 * set before the application starts and cleared after all tests.
 */
package ui.views.cmdhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;
import static ui.dlg.ReportsTestSupport.named;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.project.Design;
import ui.project.Project;
import ui.views.systembuilder.CompileVsiPlatformDialog;

class VsiBuildsTest {

    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        // The property must be set before PlanAhead.main runs, so the window is built in system
        // view mode.
        System.setProperty("ui.systemViewMode", "true");
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    @AfterAll
    static void leaveSystemViewMode() {
        // Clearing it afterwards keeps system view mode from leaking into test classes that run
        // later in the same JVM.
        System.clearProperty("ui.systemViewMode");
    }

    private static void setVsiSystem(boolean isVsi) {
        // Every test sets this first because the tests share one system and run in no fixed order.
        Engine.set(Design.getCurrentDesign().getSystem().getCPtr(), "RSBSystem_isVsiSystem", isVsi);
    }

    /** Clicks the item of the System menu later on the event thread, as its dialogs are modal. */
    private static void clickSystemMenu(String itemText) {
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals("System")) {
                    menu.setSelected(true);
                    // Unlike a plain scan, this stops at the first visible, enabled match and
                    // deselects the menu before clicking. The menu is still deselected when
                    // nothing matches.
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        if (item.getText().equals(itemText) && item.isVisible() && item.isEnabled()) {
                            menu.setSelected(false);
                            item.doClick();
                            return;
                        }
                    }
                    menu.setSelected(false);
                }
            }
        });
    }

    private static <T extends Window> T showing(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Without a title filter the last showing window of the type is returned, so a
                // test must ensure only the intended dialog of that type is open.
                if (type.isInstance(w) && w.isShowing()) {
                    found.set(type.cast(w));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    @Test
    void buildHlsCleansThenBuilds() throws Exception {
        setVsiSystem(true);
        clickSystemMenu("Build HLS");
        BuildVsiHls.BuildVsiHlsDialog dialog = showing(BuildVsiHls.BuildVsiHlsDialog.class);
        // The dialog is modal, so Yes is clicked later rather than with invokeAndWait, which would
        // block until the build ends.
        SwingUtilities.invokeLater(() -> dialog.getYesButton().doClick());
        // The expected build line ends with a space, and it must match exactly.
        waitFor(() -> Engine.getEvaluatedLines().contains("vsi::build_hls_projects {explore} "));
        // The clean line is only checked after the build line has appeared, and both are expected,
        // since Yes in this dialog asks for a clean first.
        assertTrue(Engine.getEvaluatedLines().contains("vsi::clean_hls_projects"));
    }

    @Test
    void buildSoftwareBuildsTheChosenConfiguration() throws Exception {
        setVsiSystem(true);
        clickSystemMenu("Build Software");
        BuildVsiSoftwareContext.BuildVsiSoftwareDialog dialog = showing(BuildVsiSoftwareContext.BuildVsiSoftwareDialog.class);
        // Components are found by their names, and the configuration is changed before Build is
        // pressed.
        SwingUtilities.invokeAndWait(() -> named(dialog, JComboBox.class, "BuildVsiSoftwareContext_BUILD_CONFIGURATION").setSelectedItem("Debug"));
        SwingUtilities.invokeLater(() -> named(dialog, JButton.class, "BuildVsiSoftwareContext_BUILD").doClick());
        waitFor(() -> Engine.getEvaluatedLines().contains("vsi::build_sw_projects {Debug}"));
        // Building software must not clean first, unlike the HLS build.
        assertFalse(Engine.getEvaluatedLines().contains("vsi::clean_projects"));
    }

    @Test
    void compilePlatformWarnsWithoutPlatformsElseCompilesTheChosenOne() throws Exception {
        setVsiSystem(false);
        clickSystemMenu("Compile Platform");
        // Without a VSI system or any platform files the command shows a warning instead of the
        // compile dialog.
        JDialog warning = showing(JDialog.class);
        assertEquals("Import Platform", warning.getTitle());
        SwingUtilities.invokeAndWait(warning::dispose);

        long platform = Engine.newHandle();
        Engine.set(platform, "SrcFile_getName", "board.xpfm");
        long files = Engine.newHandle();
        // The file list holds one platform file, so the compile dialog has exactly one choice and
        // OK compiles it by name.
        Engine.elements(files).add(platform);
        Engine.set(Project.getCurrentProject().getFileMgr().getCPtr(), "FileMgr_getVsiPlatformFiles", files);
        clickSystemMenu("Compile Platform");
        CompileVsiPlatformDialog dialog = showing(CompileVsiPlatformDialog.class);
        SwingUtilities.invokeLater(() -> dialog.getOKButton().doClick());
        waitFor(() -> Engine.getEvaluatedLines().contains("vsi::compile_platform {board.xpfm}"));
    }
}
