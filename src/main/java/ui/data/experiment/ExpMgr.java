package ui.data.experiment;

import java.util.ArrayList;

import ui.data.experiment.run.ExpRun;
import ui.project.Project;

/**
 * The runs of the projects, as the design engine keeps them.
 */
public class ExpMgr {

    private static ExpMgr ms_instance;

    public static synchronized ExpMgr sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new ExpMgr();
        }
        return ms_instance;
    }

    /** @return every run of the project. */
    public ArrayList<ExpRun> getAllRuns(Project project) {
        ArrayList<ExpRun> runs = new ArrayList<ExpRun>();
        for (long cPtr : experimenti.ExpMgr_getAllRuns(project.getCPtr())) {
            runs.add(new ExpRun(cPtr));
        }
        return runs;
    }
}
