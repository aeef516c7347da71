package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * A block of a system, in the design engine.
 */
public class RSBBlock extends ThinWrapper {

    public RSBBlock(long pointer) {
        super(pointer);
    }

    public String getName() {
        return rsbi.RSBBase_getName(m_cPtr);
    }
}
