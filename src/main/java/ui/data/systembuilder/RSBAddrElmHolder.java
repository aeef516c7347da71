package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * An object of the design engine that holds address elements, such as an address space.
 */
public class RSBAddrElmHolder extends ThinWrapper {

    public RSBAddrElmHolder(long pointer) {
        super(pointer);
    }

    public String getName() {
        return rsbi.RSBAddrElmHolder_getName(m_cPtr);
    }

    /**
     * A separate engine call, not built from getName here.
     */
    public String getFullName() {
        return rsbi.RSBAddrElmHolder_getFullName(m_cPtr);
    }
}
