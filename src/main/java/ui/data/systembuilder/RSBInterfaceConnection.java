package ui.data.systembuilder;

import java.util.List;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

/**
 * A connection between interfaces of a block design of the design engine.
 */
public class RSBInterfaceConnection extends RSBBase {

    public RSBInterfaceConnection(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_INTERFACE_CONN;
    }

    /** @return the interface that drives the connection, or null */
    public RSBBase getDriver() {
        long ptr = rsbi.RSBInterfaceConnection_getDriver(m_cPtr);
        return ptr == 0 ? null : RSBTypeFactory.getBaseInterface(ptr);
    }

    /** @return true when the connection is marked for debug (or debugged, when isObserve) */
    public boolean isMarkDebug(boolean isObserve) {
        return rsbi.RSBInterfaceConnection_isMarkDebug(m_cPtr, isObserve);
    }

    /** @return true when the connection is marked for simulation */
    public boolean isMarkSim() {
        return rsbi.RSBInterfaceConnection_isMarkSim(m_cPtr);
    }

    /** @return the names of the connection's HDL attributes */
    public List<String> getHDLAttributes() {
        return new java.util.ArrayList<String>(rsbi.RSBInterfaceConnection_getHDLAttributes(m_cPtr));
    }
}
