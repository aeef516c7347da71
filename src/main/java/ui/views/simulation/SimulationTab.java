package ui.views.simulation;

import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.views.ProjectTab;
import ui.views.task.PlanAheadTab;

/**
 * The project tab of a simulation: its code editors offer the waveform and force commands.
 */
public class SimulationTab extends ProjectTab {

    /**
     * Only passes its arguments to ProjectTab; this tab adds no state here.
     */
    public SimulationTab(MainDockableBarHolder mainWindow, PlanAheadTab planAheadTab, Project project, Design design) {
        super(mainWindow, planAheadTab, project, design);
    }
}
