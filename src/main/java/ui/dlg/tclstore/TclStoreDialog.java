/*
 * Both actions run a tclapp Tcl command through the shared commands processor and mark the app
 * installed only when it returns 0. Then they repaint so the store's lists show the new state:
 * install repaints the owner's window, update repaints every window.
 */
package ui.dlg.tclstore;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

import ui.cmd.CommandsProcessor;
import ui.data.tclapp.TclApp;
import ui.views.task.PlanAheadTab;

/**
 * The Tcl app store's actions: the engine installs or updates an app, and the store's lists are
 * painted again.
 */
public class TclStoreDialog {

    public static void installApp(PlanAheadTab tab, Component owner, String appName) {
        if (CommandsProcessor.sharedInstance().execTclCommand("tclapp::install " + appName) == 0) {
            TclApp.setInstalled(appName);
        }
        // getWindowAncestor returns null when the owner is not inside a window, so the repaint is
        // skipped then.
        Window window = SwingUtilities.getWindowAncestor(owner);
        if (window != null) {
            window.repaint();
        }
    }

    public static void updateApp(String appName, PlanAheadTab tab) {
        if (CommandsProcessor.sharedInstance().execTclCommand("tclapp::update " + appName) == 0) {
            TclApp.setInstalled(appName);
        }
        for (Window window : Window.getWindows()) {
            window.repaint();
        }
    }
}
