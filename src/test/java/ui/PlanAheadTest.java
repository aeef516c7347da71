/*
 * Starts the program through its main method and checks on the event thread that the active main
 * window shows with MainWindow.TITLE, with File as its first menu and Exit as that menu's last
 * item.
 */
package ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PlanAheadTest {

    @Test
    void startShowsMainWindowWithMenuBar() throws Exception {
        PlanAhead.main(new String[0]);
        // Swing state is read on the event thread; an assertion failure there comes back out of
        // invokeAndWait and fails the test.
        SwingUtilities.invokeAndWait(() -> {
            MainWindow window = PlanAhead.sharedInstance().getActiveMainWindow();
            assertNotNull(window);
            assertTrue(window.isShowing());
            assertEquals(MainWindow.TITLE, window.getFrame().getTitle());
            JMenu file = window.getFrame().getJMenuBar().getMenu(0);
            assertEquals("File", file.getText());
            assertEquals("Exit", file.getItem(file.getItemCount() - 1).getText());
        });
    }
}
