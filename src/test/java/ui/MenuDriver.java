package ui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/** Starts the program and acts on its main window's menus and the windows they open. */
public class MenuDriver {

    public static MainWindow start() throws Exception {
        PlanAhead.main(new String[0]);
        MainWindow[] win = new MainWindow[1];
        // The main window is read on the event thread. The one-element array carries the result
        // out of the lambda.
        SwingUtilities.invokeAndWait(() -> win[0] = PlanAhead.sharedInstance().getActiveMainWindow());
        return win[0];
    }

    /** Clicks the menu item later on the event thread, so a modal window it opens does not block. */
    public static void clickLater(MainWindow window, String menuName, String itemText) {
        // Runs later and returns at once, because a click that opens a modal dialog would block
        // until the dialog closes.
        SwingUtilities.invokeLater(() -> {
            // Every menu with the name is searched, and every matching item in it or its submenus
            // is clicked, not only the first.
            for (int i = 0; i < window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals(menuName)) {
                    clickIn(menu, itemText);
                }
            }
        });
    }

    /** @return the menu of the menu bar with the name. */
    public static JMenu menu(MainWindow window, String menuName) {
        for (int i = 0; i < window.getFrame().getJMenuBar().getMenuCount(); i++) {
            if (window.getFrame().getJMenuBar().getMenu(i).getText().equals(menuName)) {
                return window.getFrame().getJMenuBar().getMenu(i);
            }
        }
        // Null when no menu has the name.
        return null;
    }

    private static void clickIn(JMenu menu, String itemText) {
        for (int j = 0; j < menu.getItemCount(); j++) {
            JMenuItem item = menu.getItem(j);
            if (item instanceof JMenu) {
                clickIn((JMenu) item, itemText);
            } else if (item != null && item.getText().equals(itemText)) {
                item.doClick();
            }
        }
    }

    /** @return the showing dialog whose title starts with the text, waiting for it. */
    public static Dialog dialog(String title) throws Exception {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Matches by title prefix. When several dialogs match, the last one in
                // Window.getWindows order is taken.
                if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith(title)) {
                    found[0] = (Dialog) w;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The casts hold because isInstance is checked first. The search is depth-first in component
     * order, and the root itself is never tested.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test((T) c)) {
                return (T) c;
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

    /** Clicks the button with the text on the event thread and returns. */
    public static void press(Container root, String text) throws Exception {
        AbstractButton b = find(root, AbstractButton.class, x -> text.equals(x.getText()));
        assertTrue(b != null, text);
        // Clicked later so a modal dialog opened by the button does not block the caller. The
        // click has not happened yet when this returns.
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Waits up to ten seconds for the condition, letting the event thread catch up between looks. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        // Looks once before sleeping, then up to 200 times at 50 ms, which makes 10 seconds.
        boolean isMet = condition.getAsBoolean();
        for (int i = 0; i < 200 && !isMet; i++) {
            Thread.sleep(50);
            // The empty task returns only after the events queued before it have run.
            SwingUtilities.invokeAndWait(() -> { });
            isMet = condition.getAsBoolean();
        }
        assertTrue(isMet);
    }

    /** Waits for a message box, clicks its button and @return its message. */
    public static String answer(String buttonText) throws Exception {
        javax.swing.JOptionPane[] pane = new javax.swing.JOptionPane[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing()) {
                    javax.swing.JOptionPane p = find((Dialog) w, javax.swing.JOptionPane.class, x -> x.getMessage() instanceof String);
                    // Keeps a pane already found when a later dialog has none.
                    pane[0] = p != null ? p : pane[0];
                }
            }
            return pane[0] != null;
        });
        press(pane[0], buttonText);
        // press returns before the click runs, so this gives the dialog time to close.
        Thread.sleep(200);
        return String.valueOf(pane[0].getMessage());
    }

    /** Sets the text of the dialog's first editable text field. */
    public static void type(Container root, String text) throws Exception {
        // Without an editable text field under root, the call fails.
        SwingUtilities.invokeAndWait(() -> find(root, javax.swing.JTextField.class, f -> f.isEditable()).setText(text));
    }
}
