package ui.project;

import ui.data.PAFloorplan;
import ui.data.common.ThinWrapper;
import ui.data.device.arch.Arch;

/**
 * A design of a project, in the design engine.
 */
public class Design extends ThinWrapper {

    public Design(long cPtr) {
        super(cPtr);
    }

    /** @return the design open in the engine. */
    public static Design getCurrentDesign() {
        // Wraps the engine's current design anew on each call.
        return new Design(projecti.get_current_design());
    }

    /** @return the floorplan of the design. */
    public PAFloorplan getFloorplan() {
        return new PAFloorplan(projecti.Design_getFloorplan(m_cPtr));
    }

    public String getName() {
        return projecti.Design_getName(m_cPtr);
    }

    /** @return true when the design was opened from a synthesized netlist. */
    public boolean isSynthesizedOrigin() {
        return projecti.Design_isSynthesizedOrigin(m_cPtr);
    }

    /** @return true when the design holds nothing. */
    public boolean isEmpty() {
        return projecti.Design_isEmpty(m_cPtr);
    }

    /** @return true when the design on disk changed since it was opened. */
    public boolean isStale() {
        return projecti.Design_isStale(m_cPtr);
    }

    /** @return the architecture of the design's part. */
    public Arch getArch() {
        return new Arch(projecti.Design_getArch(m_cPtr));
    }

    /** @return the project the design belongs to. */
    public Project getProject() {
        return new Project(projecti.Design_getProject(m_cPtr));
    }

    /** @return the system (block design) of the design. */
    public ui.data.systembuilder.RSBSystem getSystem() {
        return new ui.data.systembuilder.RSBSystem(projecti.Design_getSystem(m_cPtr));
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
        // A zero pointer means no run. This is the only getter here that checks for zero; the
        // others wrap whatever pointer the engine gives.
        return cPtr == 0 ? null : new ui.data.experiment.run.ExpRun(cPtr);
    }

    /** @return true when the design is an implemented (routed) one. */
    public boolean isImplemented() {
        return projecti.Design_isImplemented(m_cPtr);
    }

    /** @return the design's constraint set. */
    public ui.data.design.FileSet getConstrSet() {
        // A fresh wrapper on each call, like the other getters.
        return new ui.data.design.FileSet(projecti.Design_getConstrSet(m_cPtr));
    }

    /** Whether the design may write over its modified constraint set when saved. */
    public void setOKToOverwrite(boolean isOK) {
        projecti.Design_setOKToOverwrite(m_cPtr, isOK);
    }

    /** The kinds of design. */
    public enum Type {
        /**
         * SYNTH_RESULTS is the only kind declared.
         */
        SYNTH_RESULTS
    }
}
