package ui.data.experiment;

import java.util.ArrayList;

import ui.data.experiment.report.ExpReportStrategy;
import ui.data.experiment.run.ExpRun;
import ui.project.Project;

/**
 * The runs of the projects, as the design engine keeps them.
 */
public class ExpMgr {

    /**
     * Made on first use and never cleared here.
     */
    private static ExpMgr ms_instance;

    /**
     * The class lock makes concurrent first calls share one instance.
     */
    public static synchronized ExpMgr sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new ExpMgr();
        }
        return ms_instance;
    }

    /** @return every run of the project. */
    public ArrayList<ExpRun> getAllRuns(Project project) {
        ArrayList<ExpRun> runs = new ArrayList<ExpRun>();
        // Each call asks the engine afresh and wraps every pointer in a new ExpRun.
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
    /** @return the project's run of the name, or null */
    public ExpRun getRun(Project project, String name) {
        // The name match is exact and case-sensitive, and the first matching run wins.
        for (ExpRun run : getAllRuns(project)) {
            if (run.getName().equals(name)) {
                return run;
            }
        }
        return null;
    }

    /** @return true when no run of the project has the name */
    public boolean isUniqueRunName(Project project, String name) {
        // Each check fetches all of the project's runs from the engine again.
        return getRun(project, name) == null;
    }

    /** @return the first name impl_N that no run of the project and no name of the list has */
    public String generateImplRunName(Project project, ArrayList<String> existing) {
        int n = 1;
        // A candidate must be free both in the project and in the caller's list. For example, runs
        // impl_1 and impl_3 with impl_2 listed give impl_4.
        while (!isUniqueRunName(project, "impl_" + n) || existing.contains("impl_" + n)) {
            n++;
        }
        return "impl_" + n;
    }

    /** @return the implementation run the project makes by default, or null */
    public ExpRun getDefaultImplRun(Project project) {
        long cPtr = experimenti.ExpMgr_getDefaultImplRun(project.getCPtr());
        return cPtr == 0 ? null : new ExpRun(cPtr);
    }

    /** @return the default flow of the flow type (ExpInfo.IMPL_FLOWTYPE, ...) */
    public ExpFlow getDefaultFlow(int flowType) {
        return new ExpFlow(experimenti.ExpMgr_getDefaultFlow(flowType));
    }

    /** @return the default strategy of the flow, or null */
    public ExpStrategy getDefaultStrategy(ExpFlow flow) {
        long cPtr = experimenti.ExpMgr_getDefaultStrategy(flow.getCPtr());
        return cPtr == 0 ? null : new ExpStrategy(cPtr);
    }

    /** @return the default report strategy of the flow, or null */
    public ExpReportStrategy getDefaultReportStrategy(ExpFlow flow) {
        long cPtr = experimenti.ExpMgr_getDefaultReportStrategy(flow.getCPtr());
        return cPtr == 0 ? null : new ExpReportStrategy(cPtr);
    }

    /** @return every report strategy the engine knows */
    public ArrayList<ExpReportStrategy> getAllReportStrategies() {
        ArrayList<ExpReportStrategy> strategies = new ArrayList<ExpReportStrategy>();
        for (long cPtr : experimenti.ExpMgr_getAllReportStrategies()) {
            strategies.add(new ExpReportStrategy(cPtr));
        }
        return strategies;
    }
}
