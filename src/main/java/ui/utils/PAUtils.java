package ui.utils;

import ui.PlanAhead;
import ui.views.task.PlanAheadTab;

/**
 * Helpers that reach the parts of the running program.
 */
public class PAUtils {

    /** @return the design tab of the active main window */
    public static PlanAheadTab getActivePlanAheadTab() {
        return PlanAhead.sharedInstance().getActiveMainWindow().getPlanAheadTab();
    }
}
