package ui.frank.util;

import java.awt.Frame;

import javax.swing.JOptionPane;

import ui.PlanAhead;

/**
 * Helpers of the analyzer's reports.
 */
public class FrankUtils {

    /** @return the frame of the active main window. */
    public static Frame getTopLevelFrame() {
        // Needs an active main window.
        return PlanAhead.sharedInstance().getActiveMainWindow().getFrame();
    }

    public static void showInfoMessage(String message, String title) {
        // The dialog is modal and owned by the main window's frame; the call returns when it is
        // closed.
        JOptionPane.showMessageDialog(getTopLevelFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
    }
}
