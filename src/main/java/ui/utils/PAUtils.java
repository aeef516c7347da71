package ui.utils;

import ui.MainWindow;
import ui.PlanAhead;
import ui.project.Project;
import ui.views.task.PlanAheadTab;

/**
 * Helpers that reach the program's current objects from anywhere.
 */
public class PAUtils {

    /** @return the project of the active main window, or null when no window is open. */
    public static Project getProject() {
        // With no active window this answers null rather than failing.
        MainWindow mainWindow = PlanAhead.sharedInstance().getActiveMainWindow();
        return mainWindow != null ? mainWindow.getProject() : null;
    }

    /** @return the design tab of the active main window */
    public static PlanAheadTab getActivePlanAheadTab() {
        // Callers need an active main window; with none this throws NullPointerException.
        return PlanAhead.sharedInstance().getActiveMainWindow().getPlanAheadTab();
    }
}
