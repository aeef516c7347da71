package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

/**
 * A port of a block of a block design of the design engine.
 */
public class RSBBlockPort extends RSBBase {

    public RSBBlockPort(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_BLOCK_PORT;
    }

    /** @return the first net on the port, or null when it is not connected */
    public RSBNet getFirstNet() {
        // A zero pointer from the engine means no net and gives null rather than a proxy.
        long ptr = rsbi.RSBBlockPort_getFirstNet(m_cPtr);
        return ptr == 0 ? null : new RSBNet(ptr);
    }

    /** @return the direction of the port */
    public RSBPortDirection getDirection() {
        // The engine's number indexes RSBPortDirection in declaration order.
        return RSBPortDirection.swigToEnum(rsbi.RSBBlockPort_getDirection(m_cPtr));
    }
}
