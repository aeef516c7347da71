package ui.project;

import ui.data.PAFloorplan;
import ui.data.common.ThinWrapper;

/**
 * A design of a project, in the design engine.
 */
public class Design extends ThinWrapper {

    public Design(long cPtr) {
        super(cPtr);
    }

    /** @return the design open in the engine. */
    public static Design getCurrentDesign() {
        return new Design(projecti.get_current_design());
    }

    /** @return the floorplan of the design. */
    public PAFloorplan getFloorplan() {
        return new PAFloorplan(projecti.Design_getFloorplan(m_cPtr));
    }

    public String getName() {
        return projecti.Design_getName(m_cPtr);
    }

    /** @return the design's source file set. */
    public ui.data.design.FileSet getSrcSet() {
        return new ui.data.design.FileSet(projecti.Design_getSrcSet(m_cPtr));
    }

    public boolean isElaborated() {
        return projecti.Design_isElaborated(m_cPtr);
    }

    /** @return the run the design was opened from, or null. */
    public ui.data.experiment.run.ExpRun getRun() {
        long cPtr = projecti.Design_getRun(m_cPtr);
        return cPtr == 0 ? null : new ui.data.experiment.run.ExpRun(cPtr);
    }

    /** @return true when the design is an implemented (routed) one. */
    public boolean isImplemented() {
        return projecti.Design_isImplemented(m_cPtr);
    }
}
