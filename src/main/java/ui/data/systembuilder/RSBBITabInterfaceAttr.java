package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * One option of connecting a board interface: a block (existing, by its full name, or new, by its
 * VLNV) and its bus interface, in the design engine.
 */
public class RSBBITabInterfaceAttr extends ThinWrapper {

    public RSBBITabInterfaceAttr(long pointer) {
        super(pointer);
    }

    /** @return the full name of the existing block, empty for a new block */
    public String getFullName() {
        return rsbi.RSBBITabInterfaceAttr_getFullName(m_cPtr);
    }

    /** @return true when the option is the same choice of block as the other */
    public boolean matches(RSBBITabInterfaceAttr other) {
        // other must not be null, since its pointer is read before the engine call.
        return rsbi.RSBBITabInterfaceAttr_matches(m_cPtr, other.getCPtr());
    }

    public String getDefaultSelectedBusIf() {
        return rsbi.RSBBITabInterfaceAttr_getDefaultSelectedBusIf(m_cPtr);
    }

    /**
     * Names a new block; an existing block is named by getFullName instead.
     */
    public String getVLNV() {
        return rsbi.RSBBITabInterfaceAttr_getVLNV(m_cPtr);
    }
}
