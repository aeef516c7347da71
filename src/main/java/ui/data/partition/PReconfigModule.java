package ui.data.partition;

import ui.data.common.ThinWrapper;

/**
 * A reconfigurable module of a partition definition, in the design engine.
 */
public class PReconfigModule extends ThinWrapper {

    public PReconfigModule(long pointer) {
        super(pointer);
    }

    /** @return the engine pointer of the module, or 0 for null */
    public static long getCPtr(PReconfigModule module) {
        // A null module reaches the engine as 0 instead of throwing.
        return module == null ? 0 : module.m_cPtr;
    }

    public String getName() {
        return partitioni.PReconfigModule_getName(m_cPtr);
    }
}
