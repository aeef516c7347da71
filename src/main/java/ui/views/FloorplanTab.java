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
}
