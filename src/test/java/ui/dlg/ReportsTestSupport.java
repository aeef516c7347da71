/*
 * Drives the running program from tests. start launches the main class and waits until the active
 * main window's frame is showing, and the other helpers act on that window's Reports menu, wait
 * for windows or message boxes, and search component trees. Menu clicks are posted to the event
 * thread without waiting, so a modal dialog opened by a click does not block the test thread. The
 * test then picks the dialog up with showingWindow or messageBox. Each wait passes a condition to
 * waitFor.
 */
package ui.dlg;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ui.MainWindow;
import ui.PlanAhead;
import ui.views.FloorplanTab;

/** Starts the program and acts on its Reports menu and the dialogs it opens, as a user would. */
public class ReportsTestSupport {

    /**
     * Launches with no arguments, lets the event queue drain once, then waits until the shared
     * instance reports an active main window whose frame is showing. The window is captured inside
     * the condition, so the last value seen is the one returned.
     */
    public static MainWindow start() throws Exception {
        PlanAhead.main(new String[0]);
        // The empty task runs only after the events already queued by main have been handled.
        SwingUtilities.invokeAndWait(() -> { });
        AtomicReference<MainWindow> window = new AtomicReference<>();
        waitFor(() -> {
            window.set(PlanAhead.sharedInstance().getActiveMainWindow());
            return window.get() != null && window.get().getFrame().isShowing();
        });
        return window.get();
    }

    public static FloorplanTab tab(MainWindow window) {
        // Throws ClassCastException when the active project tab is of another kind.
        return (FloorplanTab) window.getActiveProjectTab();
    }

    /** Clicks the item of the Reports menu later, so a modal dialog it opens does not block. */
    public static void clickReportsMenu(MainWindow window, String itemText) {
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals("Reports")) {
                    // The menu is selected while its items are searched and deselected before the
                    // click, so it is not left open.
                    menu.setSelected(true);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        // JMenu.getItem gives null for separators, which are skipped.
                        if (item != null && item.getText().equals(itemText)) {
                            assertTrue(item.isVisible() && item.isEnabled(), itemText + " is offered");
                            menu.setSelected(false);
                            item.doClick();
                            return;
                        }
                    }
                    // When no item has the text, nothing is clicked, and the test notices only
                    // through a later wait.
                    menu.setSelected(false);
                }
            }
        });
    }

    /** Waits for a showing window of the type and returns it. */
    public static <T extends Window> T showingWindow(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // The first showing window of the type in Window.getWindows order wins.
                if (type.isInstance(w) && w.isShowing()) {
                    found.set(type.cast(w));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** Waits for a message box, returns its message and closes it. */
    public static String messageBox() throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Only showing windows are searched, and find looks through all their descendants
                // for an option pane.
                JOptionPane pane = w.isShowing() && w instanceof Container ? find((Container) w, JOptionPane.class, p -> true) : null;
                if (pane != null) {
                    message.set(String.valueOf(pane.getMessage()));
                    // Disposing closes the box without choosing any of its buttons.
                    w.dispose();
                    return true;
                }
            }
            return false;
        });
        return message.get();
    }

    /**
     * Depth-first search that tests each child before descending into it and returns the first
     * match, or null when none matches. The root itself is never tested.
     */
    public static <T> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends Component> T named(Container root, Class<T> type, String name) {
        // Calling equals on the given name means components with a null name never match; the name
        // argument itself must not be null.
        return find(root, type, c -> name.equals(c.getName()));
    }

    /** Runs the action on the event thread and waits for it. */
    public static void edt(Runnable action) throws Exception {
        // An exception thrown by the action reaches the caller wrapped in
        // InvocationTargetException.
        SwingUtilities.invokeAndWait(action);
    }
}
