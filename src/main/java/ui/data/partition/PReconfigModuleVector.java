package ui.data.partition;

import ui.data.common.ThinWrapper;

/**
 * A vector of reconfigurable modules, in the design engine.
 */
public class PReconfigModuleVector extends ThinWrapper {

    public PReconfigModuleVector(long pointer) {
        super(pointer);
    }

    /** @return a new iterator over the modules */
    public PReconfigModuleIter createIter() {
        // Each call asks the engine for a separate iterator instead of reusing one.
        return new PReconfigModuleIter(partitioni.PReconfigModuleVector_createIter(m_cPtr));
    }
}
