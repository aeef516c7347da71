package ui.data.experiment.run;

import ui.data.common.ThinWrapper;
import ui.data.device.model.DeviceInfo;
import ui.data.experiment.experimenti;

/**
 * A run of the project's synthesis or implementation flow, in the design engine.
 */
public class ExpRun extends ThinWrapper {

    /**
     * Wraps the engine's run at the pointer; ExpMgr and the run's own getters make these.
     */
    public ExpRun(long cPtr) {
        super(cPtr);
    }

    public boolean isRunning() {
        return experimenti.ExpRun_isRunning(m_cPtr);
    }

    public String getName() {
        return experimenti.ExpRun_getName(m_cPtr);
    }

    public boolean canReset() {
        return experimenti.ExpRun_canReset(m_cPtr);
    }

    public boolean isQueued() {
        return experimenti.ExpRun_isQueued(m_cPtr);
    }

    public boolean isSynthesis() {
        return experimenti.ExpRun_isSynthesis(m_cPtr);
    }

    /** @return the incremental compile checkpoint file of the run, or "" */
    public String getIncrementalDcp() {
        return experimenti.ExpRun_getIncrementalDcp(m_cPtr);
    }

    public String getRunDir() {
        return experimenti.ExpRun_getRunDir(m_cPtr);
    }

    public boolean canEdit() {
        return experimenti.ExpRun_canEdit(m_cPtr);
    }

    /** @return the part the run ran on, or null when it has none. */
    public DeviceInfo getPart() {
        long cPtr = experimenti.ExpRun_getPart(m_cPtr);
        return cPtr == 0 ? null : new DeviceInfo(cPtr);
    }

    /** @return the run's option groups of the steps it will run */
    public java.util.Iterator<ui.data.common.OptGroup> createScheduledOptionsIter() {
        return ui.data.common.OptGroup.of(experimenti.ExpRun_getScheduledOptGroups(m_cPtr)).iterator();
    }

    /** @return the strategy of the run, or null */
    public ui.data.experiment.ExpStrategy getStrategy() {
        long cPtr = experimenti.ExpRun_getStrategy(m_cPtr);
        return cPtr == 0 ? null : new ui.data.experiment.ExpStrategy(cPtr);
    }

    /** @return the run's reports */
    public java.util.ArrayList<ui.data.experiment.report.ExpReportConfig> getReportConfigs() {
        java.util.ArrayList<ui.data.experiment.report.ExpReportConfig> reports = new java.util.ArrayList<>();
        // Each call asks the engine again and wraps every pointer in a new ExpReportConfig.
        for (long cPtr : experimenti.ExpRun_getReportConfigs(m_cPtr)) {
            reports.add(new ui.data.experiment.report.ExpReportConfig(cPtr));
        }
        return reports;
    }

    /** @return the run's report strategy, or null */
    public ui.data.experiment.report.ExpReportStrategy getReportStrategy() {
        long cPtr = experimenti.ExpRun_getReportStrategy(m_cPtr);
        return cPtr == 0 ? null : new ui.data.experiment.report.ExpReportStrategy(cPtr);
    }

    public boolean isStale() {
        return experimenti.ExpRun_isStale(m_cPtr);
    }

    public boolean isBlockRun() {
        return experimenti.ExpRun_isBlockRun(m_cPtr);
    }

    /** @return why the run is out of date. */
    public ui.data.stale.StaleReasons getStaleReasons() {
        // Builds a new StaleReasons from the engine on each call, whereas ExpInfo.getStaleReasons
        // fills one the caller gives.
        return new ui.data.stale.StaleReasons(experimenti.ExpRun_getStaleReasons(m_cPtr));
    }
    public ui.data.experiment.ExpInfo getInfo() {
        return new ui.data.experiment.ExpInfo(experimenti.ExpRun_getInfo(m_cPtr));
    }

    /** @return true when the run has completed its flow. */
    public boolean isDone() {
        return experimenti.ExpRun_isDone(m_cPtr);
    }

    public boolean isImplementation() {
        return experimenti.ExpRun_isImplementation(m_cPtr);
    }

    /** @return true for an out-of-context run of a block. */
    public boolean isOOCRun() {
        return experimenti.ExpRun_isOOCRun(m_cPtr);
    }

    public boolean isParentImplInAbstractShellMode() {
        return experimenti.ExpRun_isParentImplInAbstractShellMode(m_cPtr);
    }

    public boolean isParentImplInBothMode() {
        return experimenti.ExpRun_isParentImplInBothMode(m_cPtr);
    }

    /** @return the synthesis run this run implements, or null */
    public ExpRun getSynthRun() {
        long cPtr = experimenti.ExpRun_getSynthRun(m_cPtr);
        return cPtr == 0 ? null : new ExpRun(cPtr);
    }

    /** @return the runs made from this run */
    public java.util.ArrayList<ExpRun> getChildRuns(ui.project.Project project) {
        java.util.ArrayList<ExpRun> runs = new java.util.ArrayList<ExpRun>();
        // The project's pointer goes to the engine along with the run's, so project must not be
        // null.
        for (long cPtr : experimenti.ExpRun_getChildRuns(m_cPtr, project.getCPtr())) {
            runs.add(new ExpRun(cPtr));
        }
        return runs;
    }

    /**
     * The text form is the run name alone.
     */
    @Override
    public String toString() {
        return getName();
    }
}
