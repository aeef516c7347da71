package ui.data.systembuilder;

import ui.data.rsbi;

/**
 * Base of the interfaces of a block design of the design engine.
 */
public abstract class RSBBaseInterface extends RSBBase {

    /**
     * Abstract, so each kind of interface supplies its own object type.
     */
    public RSBBaseInterface(long pointer) {
        super(pointer);
    }

    /** @return the connection of the interface, or null when it is not connected */
    public RSBInterfaceConnection getInterfaceConnection() {
        long cPtr = rsbi.RSBBaseInterface_getInterfaceConnection(m_cPtr);
        return cPtr == 0 ? null : new RSBInterfaceConnection(cPtr);
    }
}
