package ui.data.experiment;

import ui.data.common.ThinWrapper;

/**
 * A flow (the steps a synthesis or implementation run goes through), in the design engine.
 */
public class ExpFlow extends ThinWrapper {

    /**
     * Wraps the engine's flow at the pointer; ExpMgr.getDefaultFlow makes these.
     */
    public ExpFlow(long cPtr) {
        super(cPtr);
    }
}
