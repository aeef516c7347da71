package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * An addressable block of the design engine, the slave end of an address path.
 */
public class RSBAddrBlock extends ThinWrapper {

    public RSBAddrBlock(long pointer) {
        super(pointer);
    }

    /** @return the name of the address block */
    public String getName() {
        return rsbi.RSBAddrBlock_getName(m_cPtr);
    }
}
