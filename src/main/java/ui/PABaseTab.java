package ui;

import ui.toplevel.MainDockableBarHolder;
import ui.views.BaseTab;
import ui.views.task.PlanAheadTab;

/**
 * A tab of the design tool's main window, which knows the flow tab it belongs to.
 */
public abstract class PABaseTab extends BaseTab {

    public PABaseTab(MainDockableBarHolder mainWindow) {
        super(mainWindow);
    }

    /**
     * Subclasses supply the flow tab, and this class holds no reference to it.
     */
    public abstract PlanAheadTab getPlanAheadTab();
}
