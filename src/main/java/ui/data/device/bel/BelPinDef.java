package ui.data.device.bel;

import ui.data.common.ThinWrapper;

/**
 * The definition of a pin of a BEL type, in the design engine.
 */
public class BelPinDef extends ThinWrapper {

    /**
     * Wraps the engine pointer as given; nothing here checks it for zero.
     */
    public BelPinDef(long cPtr) {
        super(cPtr);
    }
}
