package ui.project;

import ui.data.Netlist;
import ui.data.common.ThinWrapper;
import ui.data.netlist.Net;
import ui.data.device.model.DeviceInfo;

/**
 * A project of the design engine: its part and the flows it allows.
 */
public class Project extends ThinWrapper {

    public Project(long cPtr) {
        super(cPtr);
    }

    /** @return the project open in the engine. */
    public static Project getCurrentProject() {
        return new Project(projecti.get_current_project());
    }

    public String getName() {
        return projecti.Project_getName(m_cPtr);
    }

    /** @return the project's part, or null when it has none. */
    public DeviceInfo getPart() {
        long cPtr = projecti.Project_getPart(m_cPtr);
        return cPtr == 0 ? null : new DeviceInfo(cPtr);
    }

    /** @return true when the project has no folder on disk. */
    public boolean isDiskless() {
        return projecti.Project_isDiskless(m_cPtr);
    }

    public boolean canSupportIterativeImplFlow() {
        return projecti.Project_canSupportIterativeImplFlow(m_cPtr);
    }

    public boolean isPinPlanningMode() {
        return projecti.Project_isPinPlanningMode(m_cPtr);
    }

    /** @return the netlist the net belongs to. */
    public Netlist getNetlist(Net net) {
        return new Netlist(projecti.Project_getNetlist(m_cPtr, net.getCPtr()));
    }

    /** @return the project's folder. */
    public String getDirectoryName() {
        return projecti.Project_getDirectoryName(m_cPtr);
    }

    /** @return true when a design checkpoint is open rather than a project. */
    public boolean isCheckpoint() {
        return projecti.Project_isCheckpoint(m_cPtr);
    }

    /** @return the project's file sets. */
    public ui.data.design.FileMgr getFileMgr() {
        return new ui.data.design.FileMgr(projecti.Project_getFileMgr(m_cPtr));
    }

    /** @return the current implementation run, or null. */
    public ui.data.experiment.run.ExpRun getCurrImplRun() {
        long cPtr = projecti.Project_getCurrImplRun(m_cPtr);
        return cPtr == 0 ? null : new ui.data.experiment.run.ExpRun(cPtr);
    }

    /** @return the current synthesis run, or null. */
    public ui.data.experiment.run.ExpRun getCurrSynthRun() {
        long cPtr = projecti.Project_getCurrSynthRun(m_cPtr);
        return cPtr == 0 ? null : new ui.data.experiment.run.ExpRun(cPtr);
    }
}
