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

    /** @return the implementation runs made from the synthesis run. */
    public ArrayList<ExpRun> getImplRuns(Project project, ExpRun synthRun) {
        ArrayList<ExpRun> runs = new ArrayList<ExpRun>();
        for (long cPtr : experimenti.ExpMgr_getImplRuns(project.getCPtr(), synthRun.getCPtr())) {
            runs.add(new ExpRun(cPtr));
        }
        return runs;
    }

    /** @return every strategy the engine knows */
    public ArrayList<ExpStrategy> getAllStrategies() {
        ArrayList<ExpStrategy> strategies = new ArrayList<ExpStrategy>();
        for (long cPtr : experimenti.ExpMgr_getAllStrategies()) {
            strategies.add(new ExpStrategy(cPtr));
        }
        return strategies;
    }
}
