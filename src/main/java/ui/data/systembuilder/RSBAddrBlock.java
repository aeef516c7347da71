package ui.data.systembuilder;

import ui.data.common.ThinWrapper;

/**
 * An addressable block of the design engine, the slave end of an address path.
 */
public class RSBAddrBlock extends ThinWrapper {

    public RSBAddrBlock(long pointer) {
        super(pointer);
    }
}
