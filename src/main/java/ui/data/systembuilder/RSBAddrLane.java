package ui.data.systembuilder;

import ui.data.common.ThinWrapper;

/**
 * An address lane of an address path of the design engine.
 */
public class RSBAddrLane extends ThinWrapper {

    /**
     * Only holds the pointer; this class makes no engine calls.
     */
    public RSBAddrLane(long pointer) {
        super(pointer);
    }
}
