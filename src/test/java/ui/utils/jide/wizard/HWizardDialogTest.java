/*
 * Builds a three-page wizard on HWizardDialog, shows it non-modal and drives it with its buttons
 * and with its root pane key bindings. The test subclass counts Escape presses instead of closing.
 * It also lets the test set the flag that checkBackgroundProgressBar returns. The first test steps
 * with Next, Back and Enter, then finishes with Enter on the last page. The second shows that
 * Finish leaves the dialog open while that flag is true.
 */
package ui.utils.jide.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class HWizardDialogTest {

    /**
     * Test wizard whose fields are read and set directly by the tests; m_isTaskRunning is what
     * checkBackgroundProgressBar returns.
     */
    static class Wizard extends HWizardDialog {
        boolean m_isTaskRunning;
        int m_escapes;

        Wizard() {
            super((java.awt.Component) null, "Create Project");
            // The pages are built in the constructor, so the page list exists before showDialog
            // and setCurrentPage use it.
            initPages();
        }

        @Override
        protected void addPages(PageList model) {
            // Each page adds its text field only in lazyInitialize, and the titles Name, Sources
            // and Summary are what page() reads back.
            for (String title : new String[] { "Name", "Sources", "Summary" }) {
                model.append(new AbstractDialogPage(title) {
                    @Override
                    public void lazyInitialize() {
                        add(new JTextField(title, 20));
                    }
                });
            }
        }

        @Override
        protected boolean checkBackgroundProgressBar() {
            return m_isTaskRunning;
        }

        @Override
        public void onEscape() {
            m_escapes++;
        }
    }

    /**
     * Waits 250 ms, then fires the action bound to the key's release stroke (the third argument
     * true) straight from the root pane's bindings.
     */
    private static void release(Wizard w, int keyCode) throws Exception {
        Thread.sleep(250);
        SwingUtilities.invokeAndWait(() -> {
            // The key binding the wizard registers in its root pane, as a key release fires it
            JComponent root = w.getRootPane();
            root.getActionForKeyStroke(KeyStroke.getKeyStroke(keyCode, 0, true)).actionPerformed(new ActionEvent(root, ActionEvent.ACTION_PERFORMED, null));
        });
    }

    /**
     * Reads the current page's title on the event thread and passes it out through a one-element
     * array.
     */
    private static String page(Wizard w) throws Exception {
        String[] title = new String[1];
        SwingUtilities.invokeAndWait(() -> title[0] = w.getCurrentPage().getTitle());
        return title[0];
    }

    @Test
    void stepsWithNextBackAndEnterAndFinishes() throws Exception {
        Wizard[] w = new Wizard[1];
        SwingUtilities.invokeAndWait(() -> {
            w[0] = new Wizard();
            // Non-modal, so showing the dialog does not block inside the invokeAndWait call.
            w[0].setModal(false);
            HWizardDialog.showDialog(w[0]);
            // The typing goes to the page's field: a focused wizard button takes Enter itself
            w[0].getNextButton().setFocusable(false);
            w[0].getBackButton().setFocusable(false);
            w[0].getFinishButton().setFocusable(false);
            w[0].getCancelButton().setFocusable(false);
        });
        assertEquals("Name", page(w[0]));
        SwingUtilities.invokeAndWait(() -> w[0].getNextButton().doClick());
        assertEquals("Sources", page(w[0]));
        SwingUtilities.invokeAndWait(() -> w[0].getBackButton().doClick());
        assertEquals("Name", page(w[0]));
        // Two Enter releases step from Name through Sources to Summary.
        release(w[0], KeyEvent.VK_ENTER);
        release(w[0], KeyEvent.VK_ENTER);
        assertEquals("Summary", page(w[0]));
        // Escape only increments the counter, and the dialog stays open.
        release(w[0], KeyEvent.VK_ESCAPE);
        assertEquals(1, w[0].m_escapes);
        // On the last page Next is disabled, so Enter presses Finish
        release(w[0], KeyEvent.VK_ENTER);
        // Finish disposes the dialog, so it is no longer displayable.
        SwingUtilities.invokeAndWait(() -> assertFalse(w[0].isDisplayable()));
    }

    @Test
    void finishIsRefusedWhileLongTaskRuns() throws Exception {
        Wizard[] w = new Wizard[1];
        SwingUtilities.invokeAndWait(() -> {
            w[0] = new Wizard();
            w[0].setModal(false);
            HWizardDialog.showDialog(w[0]);
            // Index 2 is the Summary page, the last one.
            w[0].setCurrentPage(w[0].getPageList().getPage(2));
            w[0].m_isTaskRunning = true;
            w[0].getFinishButton().doClick();
            // With the flag set, the click leaves the dialog showing and Finish stays enabled for
            // another try.
            assertTrue(w[0].isShowing());
            assertTrue(w[0].getFinishButton().isEnabled());
            w[0].m_isTaskRunning = false;
            w[0].getFinishButton().doClick();
            assertFalse(w[0].isDisplayable());
        });
    }
}
