package ui.data.power;

import ui.data.common.ThinWrapper;

/**
 * An iterator over the engine's power details of the bits of an I/O port.
 */
public class PowerIOBitInfoIter extends ThinWrapper {

    public PowerIOBitInfoIter(long cPtr) {
        // Holds just the engine pointer of the iterator.
        super(cPtr);
    }
}
