package ui.data.partition;

import ui.data.common.ThinWrapper;

/**
 * An iterator over a vector of reconfigurable modules, in the design engine.
 */
public class PReconfigModuleIter extends ThinWrapper {

    public PReconfigModuleIter(long pointer) {
        super(pointer);
    }

    public boolean hasNext() {
        return partitioni.PReconfigModuleIter_hasNext(m_cPtr);
    }

    /**
     * Each call wraps the pointer the engine returns in a new Java object.
     */
    public PReconfigModule next() {
        return new PReconfigModule(partitioni.PReconfigModuleIter_next(m_cPtr));
    }
}
