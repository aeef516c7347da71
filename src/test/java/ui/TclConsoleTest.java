/*
 * Drives the main window's Tcl console. The first text field found in the window is taken as the
 * command line: a line is set there and submitted with an action event, and Engine's list of
 * evaluated lines shows what ran. The window is started once and shared by both tests, so
 * evaluated lines and history carry over between them, which is why counts are taken relative to a
 * starting size.
 */
package ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.dlg.common.ShowTclCommandHelpDialog;

class TclConsoleTest {

    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    /**
     * Depth-first in container order, returning the first match, so which field or text area is
     * found depends on the window's layout.
     */
    private static <T extends Component> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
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

    /**
     * postActionEvent fires the field's action listeners as pressing Enter would.
     */
    private static void enter(String line) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTextField cmdLine = find(ms_window, JTextField.class);
            cmdLine.setText(line);
            cmdLine.postActionEvent();
        });
    }

    @Test
    void enterRunsTheLineAndUpBringsItBack() throws Exception {
        // Counted from here because earlier lines may already be recorded.
        int before = Engine.getEvaluatedLines().size();
        // A blank line goes in first so the count below shows it ran nothing: two lines entered,
        // only one added.
        enter("   ");
        enter("report_utilization -cells top");
        // Waits because the line may be evaluated after the action event returns.
        waitFor(() -> Engine.getEvaluatedLines().contains("report_utilization -cells top"));
        assertEquals(before + 1, Engine.getEvaluatedLines().size(), "the empty line ran nothing");

        AtomicReference<String> recalled = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            JTextField cmdLine = find(ms_window, JTextField.class);
            // The first text area is taken as the console output, which should echo the line.
            assertTrue(find(ms_window, JTextArea.class).getText().contains("report_utilization -cells top"));
            // The Up key's action is looked up through the input and action maps and run directly,
            // without a key event; it should bring back the last line entered.
            Object action = cmdLine.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
            cmdLine.getActionMap().get(action).actionPerformed(null);
            recalled.set(cmdLine.getText());
        });
        assertEquals("report_utilization -cells top", recalled.get());
    }

    @Test
    void helpOptionOpensTheHelpDialog() throws Exception {
        enter("place_design -help");
        AtomicReference<ShowTclCommandHelpDialog> dialog = new AtomicReference<>();
        // Looks through every window for a showing help dialog; if none is found, dialog.get()
        // stays null and the next assertion throws.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof ShowTclCommandHelpDialog && w.isShowing()) {
                    dialog.set((ShowTclCommandHelpDialog) w);
                }
            }
        });
        assertTrue(dialog.get().getTitle().endsWith("place_design"));
        assertTrue(Engine.getEvaluatedLines().contains("place_design -help"));
        // The user closes it with its Close button
        SwingUtilities.invokeAndWait(() -> MenuDriver.find(dialog.get(), AbstractButton.class,
                b -> "Close".equals(b.getText().trim())).doClick());
        // After Close the dialog must no longer show.
        assertFalse(dialog.get().isShowing());
    }
}
