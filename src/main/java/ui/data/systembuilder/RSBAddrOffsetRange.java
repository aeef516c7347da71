package ui.data.systembuilder;

import ui.data.common.ThinWrapper;

/**
 * An offset and range of the design engine, such as an interface aperture.
 */
public class RSBAddrOffsetRange extends ThinWrapper {

    public RSBAddrOffsetRange(long pointer) {
        // Holds only the pointer; no engine calls are made here.
        super(pointer);
    }
}
