/*
 * End-to-end checks of the running program's workbench. They cover opening, docking and saving a
 * view's layout, marking the selection, the Properties view, the selection's context menu, a menu
 * entry gated by settings, and Help links opened through a browser command. The program starts
 * once for the class, and before each test the marks and selection are cleared. Menus are clicked
 * on the event thread, and effects that arrive later are polled for rather than asserted at once.
 */
package ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jidesoft.docking.DockableFrame;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.Instance;
import ui.data.PASelectionMgr;
import ui.data.Selectable;
import ui.frmwork.PACommandNames;
import ui.toplevel.MainWindowUtils;
import ui.views.workspace.WorkspaceFrameControlsPanel;

class WorkbenchTest {

    /**
     * Set once by start and read through tab() on each call.
     */
    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    @org.junit.jupiter.api.BeforeEach
    void clearSelection() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Marks are cleared along with the selection, since several tests assert mark counts
            // directly.
            tab().getSelectionMgr().clearMarks(this);
            tab().getSelectionMgr().removeAll(this);
        });
    }

    private static ProjectTab tab() {
        return ms_window.getActiveProjectTab();
    }

    /** Clicks the menu item of the main window's menu, with the menu's handler states updated. */
    private static void clickMenu(String menuName, String itemText) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals(menuName)) {
                    menu.setSelected(true);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        if (item != null && item.getText().equals(itemText)) {
                            // A hidden or disabled item fails the test instead of being clicked.
                            assertTrue(item.isVisible() && item.isEnabled(), itemText + " is offered");
                            item.doClick();
                        }
                    }
                    menu.setSelected(false);
                }
            }
        });
    }

    private static boolean isOffered(String menuName, String itemText) throws Exception {
        // Starts as false, so a missing menu or item reports not offered.
        AtomicReference<Boolean> offered = new AtomicReference<>(false);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals(menuName)) {
                    menu.setSelected(true);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        if (item.getText().equals(itemText)) {
                            offered.set(item.isVisible());
                        }
                    }
                    menu.setSelected(false);
                }
            }
        });
        return offered.get();
    }

    private static <T> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            // Depth-first, returning the first component of the type, or null.
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Instance cell(String name) {
        // Sets the Instance_getName entry of a fresh engine handle to name and wraps the handle.
        long handle = Engine.newHandle();
        Engine.set(handle, "Instance_getName", name);
        return new Instance(handle);
    }

    @Test
    void viewOpensDocksFloatsMaximizesClosesAndFollowsTheSavedLayout(@TempDir Path dir) throws Exception {
        clickMenu("View", "Properties");
        DockableFrame frame = tab().getDockingManager().getFrame("Properties");
        // Opening Properties from the View menu leaves it docked. The workspace's controls panel
        // then drives maximize, float and close.
        assertTrue(frame.isDocked());

        SwingUtilities.invokeAndWait(() -> {
            WorkspaceFrameControlsPanel controls = find(tab().getWorkspace(), WorkspaceFrameControlsPanel.class);
            // Maximize toggles. The first click makes Properties the maximized frame key, and the
            // second clears the key to null.
            controls.getMaximizeButton().doClick();
        });
        waitFor(() -> "Properties".equals(tab().getDockingManager().getMaximizedFrameKey()));
        SwingUtilities.invokeAndWait(() -> find(tab().getWorkspace(), WorkspaceFrameControlsPanel.class)
                .getMaximizeButton().doClick());
        waitFor(() -> tab().getDockingManager().getMaximizedFrameKey() == null);

        SwingUtilities.invokeAndWait(() -> find(tab().getWorkspace(), WorkspaceFrameControlsPanel.class)
                .getFloatButton().doClick());
        waitFor(frame::isFloated);
        // Once floating is seen, the frame is docked again directly through the docking manager.
        SwingUtilities.invokeAndWait(() -> tab().getDockingManager().dockFrame("Properties"));

        // The layout manager supplies the file path for the name review. Its folders are created
        // and the docked state is saved there before the frame is closed.
        String layout = MainWindowUtils.getWindowLayoutsMgr().getLayoutFile("review");
        new File(layout).getParentFile().mkdirs();
        SwingUtilities.invokeAndWait(() -> tab().getDockingManager().saveLayoutDataToFile(layout));
        SwingUtilities.invokeAndWait(() -> find(tab().getWorkspace(), WorkspaceFrameControlsPanel.class)
                .getCloseButton().doClick());
        waitFor(frame::isHidden);

        assertTrue(tab().getCustomLayoutNames().contains("review"));
        SwingUtilities.invokeAndWait(() -> tab().switchLayout("review"));
        // Switching to the saved layout must dock the closed frame again, because the file was
        // written before the close.
        assertTrue(frame.isDocked(), "the saved layout brings the view back");
    }

    @Test
    void marksFollowTheSelectionAndTheEchoGoesToTheEngine() throws Exception {
        PASelectionMgr selection = tab().getSelectionMgr();
        Instance a = cell("u_a");
        Instance b = cell("u_b");
        // Both cells are added to the selection, and each following Edit command acts on it.
        SwingUtilities.invokeAndWait(() -> selection.addAll(List.<Selectable>of(a, b), this));

        clickMenu("Edit", "Mark Cycle Colors");
        waitFor(() -> selection.getMarkedItemsCount() == 2);
        // Cycling colours gives each of the two cells its own colour, so the mark map has two
        // keys.
        assertEquals(2, selection.getMarkMap().size(), "one colour each");

        clickMenu("Edit", "Unmark All");
        waitFor(() -> selection.getMarkedItemsCount() == 0);

        clickMenu("Edit", "Mark Default Color");
        waitFor(() -> selection.getMarkedItemsCount() == 2);

        // With the property set, unmarking the selection is expected to produce one line naming
        // both cells in order. finally removes the property even if the wait fails.
        System.setProperty("ui.echoMarkHighlightCommands", "true");
        try {
            clickMenu("Edit", "Unmark Selection");
            waitFor(() -> Engine.getEvaluatedLines().contains("unmark_objects [get_cells {u_a}] [get_cells {u_b}]"));
        }
        finally {
            System.clearProperty("ui.echoMarkHighlightCommands");
        }

        clickMenu("Edit", "Unselect All");
        // clickMenu waits for the click on the event thread, so the count can be read right away.
        assertEquals(0, selection.getNumOfObjects());
    }

    @Test
    void propertiesViewShowsTheActiveObject() throws Exception {
        Instance c = cell("u_props");
        SwingUtilities.invokeAndWait(() -> tab().getSelectionMgr().add(c, this));
        clickMenu("View", "Properties");
        SwingUtilities.invokeAndWait(() -> {
            JTable table = find(tab().getPropertiesView(), JTable.class);
            assertEquals("u_props", table.getValueAt(0, 1));
            // Replacing the selection while the view is open must update the same table to name
            // the new cell.
            tab().getSelectionMgr().replace(cell("u_next"), this);
            assertEquals("u_next", table.getValueAt(0, 1), "the open view follows the selection");
        });
        SwingUtilities.invokeAndWait(() -> tab().getSelectionMgr().removeAll(this));
    }

    @Test
    void contextMenuOfTheSelectionHighlightsAndMarks() throws Exception {
        Instance c = cell("u_ctx");
        SwingUtilities.invokeAndWait(() -> tab().getSelectionMgr().add(c, this));
        clickMenu("View", "Properties");
        SwingUtilities.invokeAndWait(() -> {
            JTable table = find(tab().getPropertiesView(), JTable.class);
            // A right press flagged as a popup trigger at (5,5) opens the context menu, which is
            // then found in the table's window.
            table.dispatchEvent(new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true,
                    java.awt.event.MouseEvent.BUTTON3));
        });
        AtomicReference<javax.swing.JPopupMenu> popup = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> popup.set((javax.swing.JPopupMenu) find(
                javax.swing.SwingUtilities.getWindowAncestor(find(tab().getPropertiesView(), JTable.class)),
                javax.swing.JPopupMenu.class)));
        JMenu mark = null;
        JMenu highlight = null;
        for (Component item : popup.get().getComponents()) {
            if (item instanceof JMenu && ((JMenu) item).getText().equals("Mark")) {
                mark = (JMenu) item;
            }
            if (item instanceof JMenu && ((JMenu) item).getText().equals("Highlight")) {
                highlight = (JMenu) item;
            }
        }
        assertTrue(mark.isEnabled() && highlight.isEnabled());
        // Item 4 of Highlight is expected to apply colour 1 of the highlight list. Item 4 of Mark
        // is likewise expected to apply mark colour 1.
        JMenuItem secondHighlight = highlight.getItem(4);
        SwingUtilities.invokeAndWait(secondHighlight::doClick);
        // The highlight is applied later, so it is polled for.
        waitFor(() -> tab().getHighlight().getHighlightColor(c) != null);
        assertEquals(tab().getHighlight().getHighlightColors().get(1), tab().getHighlight().getHighlightColor(c));
        JMenuItem secondMark = mark.getItem(4);
        SwingUtilities.invokeAndWait(secondMark::doClick);
        waitFor(() -> tab().getSelectionMgr().getMarkedItemsCount() == 1);
        assertEquals(tab().getSelectionMgr().getMarkColors().get(1), tab().getSelectionMgr().getMarkMap().keySet().iterator().next());
        // Hides the popup so it does not stay open for later tests.
        SwingUtilities.invokeAndWait(() -> popup.get().setVisible(false));
    }

    @Test
    void iterativeViewsShowOnlyWhenTheFlowAndTheProjectAllow() throws Exception {
        // Without the settings, the item is hidden. The system property, the parameter and the
        // project's support entry are all set before it is expected to show.
        assertFalse(isOffered("View", "Iterative Implementation"));
        System.setProperty("ui.iterativeImplFlow", "true");
        ui.data.common.ParamMgr.sharedInstance().registerStringParam("runs.enableIDRAdvanceFlow", "true", "");
        Engine.set(ms_window.getProject().getCPtr(), "Project_canSupportIterativeImplFlow", true);
        try {
            assertTrue(isOffered("View", "Iterative Implementation"));
            clickMenu("View", "Iterative Implementation Report");
            assertTrue(tab().getDockingManager().getFrame("Iterative Implementation Report").isDocked());
        }
        finally {
            System.clearProperty("ui.iterativeImplFlow");
            Engine.set(ms_window.getProject().getCPtr(), "Project_canSupportIterativeImplFlow", false);
        }
    }

    @Test
    void helpOpensTheSurveysInTheBrowser(@TempDir Path dir) throws Exception {
        Path opened = dir.resolve("opened.txt");
        // The browser property points at a shell script that appends its first argument as one
        // line to opened.txt, so the opened links can be read back.
        Path browser = dir.resolve("browser.sh");
        Files.writeString(browser, "#!/bin/sh\necho \"$1\" >> " + opened + "\n");
        browser.toFile().setExecutable(true);
        System.setProperty("ui.browser", browser.toString());
        // The first link is expected to end with the full version as Build. The second is expected
        // to carry only its first two parts as Version.
        System.setProperty("ui.productVersion", "2031.2.1");
        try {
            clickMenu("Help", "Leave Feedback");
            clickMenu("Help", "Touchpoint Survey");
            // The script runs separately, so the test waits until both lines are there.
            waitFor(() -> opened.toFile().exists() && _lines(opened).size() == 2);
            List<String> urls = _lines(opened);
            assertTrue(urls.get(0).endsWith("&Build=2031.2.1&Mode=FPGA%20Design"), urls.get(0));
            assertTrue(urls.get(1).contains("?Version=2031.2&OS="), urls.get(1));
        }
        finally {
            System.clearProperty("ui.browser");
            System.clearProperty("ui.productVersion");
        }
        // The two Help commands must be served by different handlers.
        assertNotEquals(ms_window.getPlanAheadTab().findCommand(PACommandNames.LEAVE_FEEDBACK).getHandlerName(),
                ms_window.getPlanAheadTab().findCommand(PACommandNames.TOUCHPOINT_SURVEY).getHandlerName());
        assertNotNull(ms_window.getPlanAheadTab().findCommand(PACommandNames.TOUCHPOINT_SURVEY));
    }

    private static List<String> _lines(Path file) {
        // Returns an empty list while the file cannot be read, so the polling wait keeps trying.
        try {
            return Files.readAllLines(file);
        }
        catch (java.io.IOException e) {
            return List.of();
        }
    }
}
