package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * A link of an address path of the design engine, through a bridge from its slave interface to
 * its master interface.
 */
public class RSBAddrLink extends ThinWrapper {

    public RSBAddrLink(long pointer) {
        super(pointer);
    }

    /** @return the master interface of the link, or null */
    public RSBBaseInterface getMasterBif() {
        long cPtr = rsbi.RSBAddrLink_getMasterBif(m_cPtr);
        // Zero means no master interface; any other pointer goes to the factory for its wrapper.
        return cPtr == 0 ? null : RSBTypeFactory.getBaseInterface(cPtr);
    }

    /** @return the slave interface of the link, or null */
    public RSBBaseInterface getSlaveBif() {
        long cPtr = rsbi.RSBAddrLink_getSlaveBif(m_cPtr);
        // Same zero check as on the master side.
        return cPtr == 0 ? null : RSBTypeFactory.getBaseInterface(cPtr);
    }
}
