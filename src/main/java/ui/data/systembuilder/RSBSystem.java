package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * The block design (system) of a design, in the design engine.
 */
public class RSBSystem extends ThinWrapper {

    public RSBSystem(long pointer) {
        super(pointer);
    }

    public String getName() {
        return rsbi.RSBSystem_getName(m_cPtr);
    }

    /** @return true when the system is a VSI system */
    public boolean isVsiSystem() {
        return rsbi.RSBSystem_isVsiSystem(m_cPtr);
    }
}
