package ui.data.ahier;

import ui.data.common.ThinWrapper;

/**
 * A netlist of the design's hierarchy, in the design engine.
 */
public abstract class AHNetlist extends ThinWrapper {

    public AHNetlist(long cPtr) {
        super(cPtr);
    }

    /** @return true when the netlist is an RTL netlist. */
    public boolean isRTL() {
        // Asked of the engine on every call. Nothing is cached here.
        return ahieri.AHNetlist_isRTL(m_cPtr);
    }
}
