package ui.data.experiment;

import java.util.ArrayList;

import ui.cmd.CommandsProcessor;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.BaseDialog;
import ui.project.Project;
import ui.views.ProjectTab;

/**
 * Launches the project's runs through the engine.
 */
public class RunMgr {

    private final Project m_project;

    public RunMgr(Project project) {
        m_project = project;
    }

    /** @return every run of the project. */
    public ArrayList<ExpRun> getExpRuns() {
        return ExpMgr.sharedInstance().getAllRuns(m_project);
    }

    /**
     * Has the engine launch the runs; the options the dialog and flags name beyond the runs are
     * the engine's defaults here.
     */
    public void launchRuns(ProjectTab tab, BaseDialog dlg, ArrayList<ExpRun> runs, String action, boolean isReset, String step,
            boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, Object g) {
        // Run names are joined by single spaces, so impl_1 and impl_2 give "launch_runs impl_1
        // impl_2". With no runs, the command names none.
        String names = "";
        for (ExpRun run : runs) {
            names += (names.isEmpty() ? "" : " ") + run.getName();
        }
        CommandsProcessor.sharedInstance().execTclCommand("launch_runs " + names);
    }
}
