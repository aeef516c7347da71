/*
 * Exercises BaseDialog's reply buttons and keys. Each case builds an anonymous dialog on the event
 * thread, adds its reply panel at the bottom and shows it. It then clicks a button or dispatches a
 * key, and checks which reply flags are set and that the dialog has closed. Every action goes
 * through invokeAndWait, so the flags are read only after the event thread has handled it.
 */
package ui.dlg.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class BaseDialogTest {

    private static BaseDialog show(BaseDialog.OptionType type) throws Exception {
        // The one-element array lets the lambda hand the dialog back to the test thread.
        BaseDialog[] dlg = new BaseDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            dlg[0] = new BaseDialog(null, "Question", false, type) {
            };
            dlg[0].getContentPane().add(dlg[0].createReplyPanel(), BorderLayout.SOUTH);
            // showDialog must return for invokeAndWait to finish, so the dialog built here cannot
            // block.
            dlg[0].showDialog();
        });
        return dlg[0];
    }

    private static void press(BaseDialog dlg, int keyCode) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JComponent root = dlg.getRootPane();
            // The key press is sent straight to the root pane, where the dialog's Enter and Escape
            // handling receives it.
            root.dispatchEvent(new KeyEvent(root, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
        });
        // A second empty pass lets any events posted in reply to the key run before the
        // assertions.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    void yesNoButtonsSetYesAndNo() throws Exception {
        BaseDialog dlg = show(BaseDialog.OptionType.YES_NO_OPTION);
        SwingUtilities.invokeAndWait(() -> dlg.getNoButton().doClick());
        assertTrue(dlg.isNo());
        assertFalse(dlg.isCancel());
        assertFalse(dlg.isShowing());

        BaseDialog dlg2 = show(BaseDialog.OptionType.YES_NO_CANCEL_OPTION);
        SwingUtilities.invokeAndWait(() -> dlg2.getYesButton().doClick());
        assertTrue(dlg2.isYes());
        // Yes also counts as OK.
        assertTrue(dlg2.isOK());
    }

    @Test
    void okAndCancelButtonsAndReplyRowWidth() throws Exception {
        BaseDialog dlg = show(BaseDialog.OptionType.OK_CANCEL_OPTION);
        SwingUtilities.invokeAndWait(() -> {
            // The reply row is as wide as its buttons plus its margins
            JComponent row = dlg.createReplyPanel();
            int buttons = dlg.getReplyPanel().getPreferredSize().width;
            // The row must be wider than the button panel alone, because of its margins, but less
            // than twice as wide.
            assertTrue(row.getPreferredSize().width > buttons && row.getPreferredSize().width < 2 * buttons);
            dlg.getOkButton().doClick();
        });
        assertTrue(dlg.isOK());

        BaseDialog dlg2 = show(BaseDialog.OptionType.OK_CANCEL_OPTION);
        SwingUtilities.invokeAndWait(() -> dlg2.getCancelButton().doClick());
        assertTrue(dlg2.isCancel());
    }

    @Test
    void enterClicksOkAndEscapeCancels() throws Exception {
        BaseDialog dlg = show(BaseDialog.OptionType.OK_CANCEL_OPTION);
        // Enter clicks OK only once auto-processing is switched on; the Escape case below needs no
        // such setting.
        SwingUtilities.invokeAndWait(() -> dlg.setAutoProcessEnterEvent(true));
        press(dlg, KeyEvent.VK_ENTER);
        assertTrue(dlg.isOK());
        assertFalse(dlg.isShowing());

        BaseDialog dlg2 = show(BaseDialog.OptionType.YES_NO_CANCEL_OPTION);
        press(dlg2, KeyEvent.VK_ESCAPE);
        assertTrue(dlg2.isCancel());
        assertFalse(dlg2.isShowing());
    }
}
