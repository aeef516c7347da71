package ui.views.workspace;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A container of docked views in a window of its own.
 */
public class WorkspaceDockingHolder extends JPanel {

    public WorkspaceDockingHolder() {
        super(new BorderLayout());
    }

    /** Tells the user the views here can no longer be shown, and closes their window. */
    public void alertUserAndClose() {
        // The dialog is modal, so the window closes only after the user dismisses the message.
        JOptionPane.showMessageDialog(this, "The views of this window can no longer be shown; the window closes.",
                "Views", JOptionPane.WARNING_MESSAGE);
        Window window = SwingUtilities.getWindowAncestor(this);
        // When the holder is in no window, only the message is shown.
        if (window != null) {
            window.dispose();
        }
    }
}
