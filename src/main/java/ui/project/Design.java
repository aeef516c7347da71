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

    /** @return the system (block design) of the design. */
    public ui.data.systembuilder.RSBSystem getSystem() {
        return new ui.data.systembuilder.RSBSystem(projecti.Design_getSystem(m_cPtr));
    }
}
