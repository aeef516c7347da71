/*
 * Static helpers let tests drive the floorplan tab of the running program through its real Swing
 * parts. start launches the program once and keeps the main window and its active tab in static
 * fields that the other helpers read, so it must run first. Menu items are found by command key
 * after their menu is selected and deselected. Clicks are queued with invokeLater, and
 * waitForLine, waitForWindow and press then follow up on what the click caused.
 */
package ui.views;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.Selectable;
import ui.frmwork.cmd.CommandName;

/** Drives the floorplan tab of the started program as a user would: selection, Edit menu, dialogs. */
public class FloorplanDriver {

    public static MainWindow ms_window;
    public static FloorplanTab ms_tab;

    public static FloorplanTab start() throws Exception {
        // The launch runs only while ms_tab is null, so repeated calls share one program instance.
        if (ms_tab == null) {
            PlanAhead.main(new String[0]);
            SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
            ms_tab = (FloorplanTab) ms_window.getActiveProjectTab();
        }
        return ms_tab;
    }

    public static long fedCmds() {
        // Returns the raw handle value of the tab's fed-commands object.
        return ms_tab.getFedCmds().getCPtr();
    }

    public static void select(Selectable... objects) throws Exception {
        // Replaces the whole current selection with exactly these objects.
        SwingUtilities.invokeAndWait(() -> ms_tab.getSelectionMgr().replace(Arrays.asList(objects).iterator(), "test"));
    }

    /** @return the Edit menu's item of the command, shown or hidden as when the menu opens. */
    public static JMenuItem editItem(CommandName command) throws Exception {
        AtomicReference<JMenuItem> item = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The scan keeps the menu labelled Floorplan. If there is none, edit stays null and
            // the next call throws.
            JMenu edit = null;
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                if ("Floorplan".equals(ms_window.getFrame().getJMenuBar().getMenu(i).getText())) {
                    edit = ms_window.getFrame().getJMenuBar().getMenu(i);
                }
            }
            // Selecting and then deselecting the menu lets it update item visibility as on a real
            // open.
            edit.setSelected(true);
            edit.setSelected(false);
            for (int i = 0; i < edit.getItemCount(); i++) {
                // The item's component name must equal the command key. Without a match the result
                // is null.
                if (command.getKey().equals(edit.getItem(i).getName())) {
                    item.set(edit.getItem(i));
                }
            }
        });
        return item.get();
    }

    public static boolean shows(CommandName command) throws Exception {
        return editItem(command).isVisible();
    }

    /** Clicks the command's menu item later, so that a modal question or dialog does not block. */
    public static void click(CommandName command) throws Exception {
        JMenuItem item = editItem(command);
        assertTrue(item.isVisible() && item.isEnabled(), command.getText() + " shows and is enabled");
        // invokeLater returns at once, so the caller can go on to wait for a dialog the click
        // opens.
        SwingUtilities.invokeLater(item::doClick);
    }

    public static void waitForLine(String line) throws Exception {
        // Polls until the engine's evaluated lines contain exactly this line.
        waitFor(() -> Engine.getEvaluatedLines().contains(line));
    }

    /** @return the showing window with the title, once it shows. */
    public static Window waitForWindow(String title) throws Exception {
        AtomicReference<Window> found = new AtomicReference<>();
        // Only showing dialogs with exactly this title count. If several match, the last one in
        // getWindows order is kept.
        Predicate<Window> titled = w -> w.isShowing() && w instanceof java.awt.Dialog && title.equals(((java.awt.Dialog) w).getTitle());
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (titled.test(w)) {
                    found.set(w);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        // The search is depth-first and checks a component before its children. It returns null if
        // nothing matches.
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

    /** Presses the button with the text in the window. */
    public static void press(Window window, String text) throws Exception {
        // Button text is trimmed before comparing. A missing button throws inside the event-thread
        // call.
        SwingUtilities.invokeAndWait(() -> find(window, AbstractButton.class, b -> b.getText() != null && text.equals(b.getText().trim())).doClick());
    }
}
