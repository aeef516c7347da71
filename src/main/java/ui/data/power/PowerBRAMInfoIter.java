package ui.data.power;

import ui.data.common.ThinWrapper;

/**
 * An iterator over the engine's power details of the ports of a block RAM.
 */
public class PowerBRAMInfoIter extends ThinWrapper {

    public PowerBRAMInfoIter(long cPtr) {
        // Holds just the engine pointer of the iterator.
        super(cPtr);
    }
}
