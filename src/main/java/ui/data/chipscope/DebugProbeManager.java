package ui.data.chipscope;

import ui.data.common.ThinWrapper;

/**
 * The manager of the design's debug probes, in the design engine.
 */
public class DebugProbeManager extends ThinWrapper {

    /**
     * Only the pointer is kept; this class never frees the engine object.
     */
    public DebugProbeManager(long cPtr) {
        super(cPtr);
    }
}
