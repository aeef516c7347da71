/*
 * Checks that opening the block design from the System menu sets up its netlist canvas and that
 * the canvas's keys zoom it. It also checks that the display presets are stored in the user
 * preferences. The application is started once for the class, and each test reopens the view
 * through the same menu path. Key presses are dispatched on the event thread and waited for, so
 * each assertion sees the canvas state after the key has been handled.
 */
package ui.views.systembuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.concept.nlview.Nlview;
import ui.MainWindow;
import ui.PlanAhead;
import ui.frmwork.UserPreferences;
import ui.views.PAViews;

class BlockDesignCanvasTest {

    /**
     * Main window shared by every test; set once in start on the event thread.
     */
    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        // The window is read on the event thread, and invokeAndWait makes it visible to the test
        // thread before any test runs.
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    /** Opens the block design from the main window's System menu. */
    private static SystemBuilderView openBlockDesign() throws Exception {
        // Carries the view out of the event-thread lambda back to the test thread.
        AtomicReference<SystemBuilderView> view = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals("System")) {
                    menu.setSelected(true);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        // Only an enabled item is clicked; if none is, the view lookup below can
                        // yield null, which assertNotNull reports.
                        if (item.getText().equals("Block Design") && item.isEnabled()) {
                            item.doClick();
                        }
                    }
                    menu.setSelected(false);
                }
            }
            // Assumes the active project tab is a SystemTab once the menu item has run.
            SystemTab tab = (SystemTab) ms_window.getActiveProjectTab();
            view.set((SystemBuilderView) tab.getWorkspace().getView(PAViews.BLOCK_DESIGN.getName()));
        });
        assertNotNull(view.get());
        return view.get();
    }

    private static void press(Nlview nlview, int keyCode) throws Exception {
        // A bare KEY_PRESSED with no modifiers and no key char; invokeAndWait returns only after
        // the canvas has handled it.
        SwingUtilities.invokeAndWait(() -> nlview.dispatchEvent(
            new KeyEvent(nlview, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED)));
    }

    @Test
    void blockDesignSetsUpTheCanvasAndItsKeysZoom() throws Exception {
        SystemBuilderView view = openBlockDesign();
        Nlview nlview = view.getNLViewCommon().getNLView();

        assertEquals("15", nlview.command("property", "closeenough"));
        assertEquals(14, nlview.getSetting("maxfontsize"));
        assertTrue(nlview.getCommandLines().contains("bind click-1 -action selection_hier"));
        assertEquals(UserPreferences.sharedInstance().getEmotionalViewColor("Default View", UserPreferences.Type.RSB_BACKGROUND),
            nlview.getSetting("backgroundcolor"));

        press(nlview, KeyEvent.VK_I);
        assertEquals("1.1", nlview.command("zoom"));
        press(nlview, KeyEvent.VK_MINUS);
        assertEquals("1.0", nlview.command("zoom"));
        assertTrue(nlview.getCommandLines().contains("zoom -x 0 -y 0 1.1"));
    }

    @Test
    void blockDesignStoresTheDisplayPresets() throws Exception {
        openBlockDesign();
        UserPreferences prefs = UserPreferences.sharedInstance();
        // Reading the presets after opening the view shows they are written when the block design
        // opens.
        assertTrue(prefs.getIPIViews().contains("Grouping and No Loops"));
        assertEquals("false", prefs.getIPIView("Interfaces View").getViewLayers().getLayers().get("Nets"));
        assertEquals(true, prefs.getIPIView("No Loops").getViewGeneralProperties().getGeneralProperties().get("RSB_AVOID_LOOPS"));
    }
}
