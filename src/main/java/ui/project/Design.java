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

    /** @return the design's constraint set. */
    public ui.data.design.FileSet getConstrSet() {
        return new ui.data.design.FileSet(projecti.Design_getConstrSet(m_cPtr));
    }

    /** Whether the design may write over its modified constraint set when saved. */
    public void setOKToOverwrite(boolean isOK) {
        projecti.Design_setOKToOverwrite(m_cPtr, isOK);
    }

    /** The kinds of design. */
    public enum Type {
        SYNTH_RESULTS
    }
}
