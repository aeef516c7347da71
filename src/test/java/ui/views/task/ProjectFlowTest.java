/*
 * Exercises the main window's project flow: the status monitor, saving constraints, and the
 * out-of-date details dialog. Shared helpers find menu items and components by walking every
 * showing window on the event thread, polling through MenuDriver.waitFor until a match appears;
 * OpenDesignTaskTest reuses them. Each test stubs engine values through handles, drives the UI,
 * and checks either the components shown or the command lines the engine evaluated. Stubs that
 * other tests could see are reset at the end.
 */
package ui.views.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jidesoft.swing.StyledLabel;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;

/** The project flow parts of the main window: status, constraint overwrite, out-of-date details. */
class ProjectFlowTest {

    /**
     * Shared main window, set once in start.
     */
    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    /**
     * Searches every menu for an item with this text, keeps the last match, and fails if there is
     * none; later queues the click and returns so a dialog it opens cannot block the test thread,
     * otherwise the click runs and is waited for.
     */
    private static void clickMenu(String menuName, String itemText, boolean later) throws Exception {
        Runnable click = () -> {
            JMenuItem found = null;
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
                    // The menu-component check keeps the index pointing at a real menu item.
                    if (menu.getItem(j) != null && menu.getMenuComponent(j) instanceof JMenuItem && itemText.equals(menu.getItem(j).getText())) {
                        found = menu.getItem(j);
                    }
                }
            }
            assertNotNull(found, itemText);
            found.doClick();
        };
        if (later) {
            SwingUtilities.invokeLater(click);
        } else {
            SwingUtilities.invokeAndWait(click);
        }
    }

    /**
     * Searches every showing window, including dialogs and popups, for matching components.
     */
    static <T extends Component> List<T> findAll(Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                collect(w, type, test, found);
            }
        }
        return found;
    }

    /**
     * Depth-first: a container is added before its children, so outer matches come first.
     */
    private static <T extends Component> void collect(Container root, Class<T> type, Predicate<T> test, List<T> found) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                collect((Container) c, type, test, found);
            }
        }
    }

    /**
     * Each poll searches on the event thread and keeps the first match; returns once a match
     * exists.
     */
    static <T extends Component> T waitForComponent(Class<T> type, Predicate<T> test) throws Exception {
        AtomicReference<T> ref = new AtomicReference<>();
        waitFor(() -> {
            try {
                SwingUtilities.invokeAndWait(() -> {
                    List<T> all = findAll(type, test);
                    ref.set(all.isEmpty() ? null : all.get(0));
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return ref.get() != null;
        });
        return ref.get();
    }

    static AbstractButton button(String text) throws Exception {
        // Matches a showing button whose text, trimmed, equals the given text, so padded labels
        // still match.
        return waitForComponent(AbstractButton.class, b -> b.isShowing() && b.getText() != null && text.equals(b.getText().trim()));
    }

    static boolean engineRan(String line) {
        // True once the engine has evaluated exactly this line at any time since start.
        return Engine.getEvaluatedLines().contains(line);
    }

    @Test
    void statusShowsTheProjectStateAndTheRunningTaskWithItsCancelLink() throws Exception {
        long project = ms_window.getProject().getCPtr();
        Engine.set(project, "Project_getStateString", "Synthesis Complete");
        clickMenu("View", "Project Status", false);
        StyledLabel state = waitForComponent(StyledLabel.class, l -> "state_label".equals(l.getName()));
        waitFor(() -> "Synthesis Complete".equals(state.getText()));

        // Holds the fake task inside runTask so that the status can be checked while it runs;
        // countDown lets it finish.
        CountDownLatch release = new CountDownLatch(1);
        SwingUtilities.invokeAndWait(() -> new ProgressDialog(ms_window, new LongTask() {
            // An indeterminate task that cannot be cancelled; its initial message is what the
            // status label should show.
            public String getTaskTitle() { return "Run"; }
            public String getTaskInitialMessage() { return "Running synth_design"; }
            public boolean canCancelTask() { return false; }
            public void runTask() {
                try { release.await(); } catch (InterruptedException e) { }
            }
            public void endTask(int s) { }
            public boolean isIndeterminate() { return true; }
            public boolean showProgressBarImmediately() { return false; }
        }).startLongTask());
        waitFor(() -> "Running synth_design".equals(state.getText()));
        // Found by component name and visibility while the task is still running.
        AbstractButton cancel = waitForComponent(AbstractButton.class, b -> "Cancel".equals(b.getName()) && b.isVisible());
        assertTrue(cancel.isVisible());
        release.countDown();

        // Marked stale before the status returns to the project state, so the stale banner is
        // expected too; the flag is cleared afterwards for later tests.
        Engine.set(project, "Project_isStateStale", true);
        waitFor(() -> !cancel.isVisible() && "Synthesis Complete".equals(state.getText()));
        waitForComponent(JLabel.class, l -> "stale_banner".equals(l.getName()) && l.isVisible());
        Engine.set(project, "Project_isStateStale", false);
    }

    @Test
    void projectStatusClickedTwiceShowsOneMonitor() throws Exception {
        clickMenu("View", "Project Status", false);
        clickMenu("View", "Project Status", false);
        List<StyledLabel> labels = new ArrayList<>();
        // Only the main frame is searched; a second click must reuse the open monitor instead of
        // adding another label.
        SwingUtilities.invokeAndWait(() -> collect(ms_window.getFrame(), StyledLabel.class, l -> "state_label".equals(l.getName()), labels));
        assertEquals(1, labels.size());
    }

    @Test
    void constraintOverwriteSetsTheDesignOrSavesAsANewSet() throws Exception {
        long design = ms_window.getActiveProjectTab().getDesign().getCPtr();
        clickMenu("File", "Save Constraints...", true);
        SwingUtilities.invokeLater(button("Overwrite")::doClick);
        // Polls the design's overwrite flag, with a null default until it is set.
        waitFor(() -> Boolean.TRUE.equals(Engine.get(design, "Design_isOKToOverwrite", null)));

        clickMenu("File", "Save Constraints...", true);
        SwingUtilities.invokeLater(button("Save Constraints As...")::doClick);
        JTextComponent name = waitForComponent(JTextComponent.class, t -> "constrset_name".equals(t.getName()));
        SwingUtilities.invokeLater(() -> name.setText("constrs_2"));
        // Leaves a pause between the queued text change and the OK click.
        Thread.sleep(200);
        SwingUtilities.invokeLater(button("OK")::doClick);
        waitFor(() -> engineRan("save_constraints_as constrs_2"));
    }

    @Test
    void outOfDateDetailsListFilesAndOptionsAndForceTheRunsUpToDate(@TempDir Path dir) throws Exception {
        // A real file on disk, so that the file link can open it in the document pane.
        File src = dir.resolve("top.v").toFile();
        Files.writeString(src.toPath(), "module top;\nendmodule\n");
        long project = ms_window.getProject().getCPtr();
        // Stub chain: current synthesis run, stale reasons, one reason, its details with one
        // modified file and one changed option.
        long run = Engine.newHandle();
        Engine.set(run, "ExpRun_getName", "synth_1");
        Engine.set(run, "ExpRun_isStale", true);
        Engine.set(project, "Project_getCurrSynthRun", run);
        long reasons = Engine.newHandle();
        Engine.set(run, "ExpRun_getStaleReasons", reasons);
        long reason = Engine.newHandle();
        Engine.elements(reasons).add(reason);
        Engine.set(reason, "StaleReason_getStaleSummary", "SYNTH_SRCS_MODIFIED");
        long details = Engine.newHandle();
        Engine.set(reason, "StaleReason_getStaleDetails", details);
        Engine.set(details, "StaleDetails_createModifiedFileNameIter", new ArrayList<>(List.of(src.getPath())));
        long option = Engine.newHandle();
        Engine.set(option, "StaleOption_getProgName", "synth_design");
        Engine.set(option, "StaleOption_getOptionName", "-flatten_hierarchy");
        Engine.set(option, "StaleOption_getOldVal", "rebuilt");
        Engine.set(option, "StaleOption_getNewVal", "none");
        Engine.set(details, "StaleDetails_getStaleOptions", new ArrayList<>(List.of(option)));

        clickMenu("View", "Out-of-date Details...", false);
        waitForComponent(JLabel.class, l -> "synth_1 - Files Modified:".equals(l.getText()));
        // One row whose column 1 holds the option name.
        JTable table = waitForComponent(JTable.class, t -> t.getRowCount() == 1 && "-flatten_hierarchy".equals(t.getValueAt(0, 1)));

        SwingUtilities.invokeAndWait(() -> {
            table.selectAll();
            // A right-button press flagged as a popup trigger, with every row selected, opens the
            // table's popup menu.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
        });
        JMenuItem copy = waitForComponent(JMenuItem.class, m -> m.getParent() instanceof JPopupMenu && m.getText().contains("Copy"));
        SwingUtilities.invokeAndWait(copy::doClick);
        // The copied row is tab-separated: run, option, old value, new value.
        assertEquals("synth_1\t-flatten_hierarchy\trebuilt\tnone",
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

        // The file link is a button labelled with the file name.
        SwingUtilities.invokeAndWait(button("top.v")::doClick);
        assertTrue(ms_window.getActiveProjectTab().getWorkspace().getDocumentPane().isDocumentOpened(src.getAbsolutePath()));

        SwingUtilities.invokeAndWait(button("Force up-to-date")::doClick);
        waitFor(() -> engineRan("set_property NEEDS_REFRESH false [get_runs synth_1]"));
        // Removes the run stub so that other tests see no synthesis run.
        Engine.set(project, "Project_getCurrSynthRun", 0L);
    }
}
