package ui.views;

import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.views.task.PlanAheadTab;

/**
 * The project tab of a design opened on its device: the floorplan editing tab.
 */
public class FloorplanTab extends ProjectTab {

    public FloorplanTab(MainDockableBarHolder mainWindow, PlanAheadTab planAheadTab, Project project, Design design) {
        super(mainWindow, planAheadTab, project, design);
    }

    /**
     * @param create whether to make the view when the tab has none
     * @return the tab's device view, or null when it has none
     */
    public ui.views.device.view.fed.view.DeviceView getActiveDeviceView(boolean create) {
        return null;
    }
}
