package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

/**
 * A net between ports of a block design of the design engine.
 */
public class RSBNet extends RSBBase {

    public RSBNet(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_NET;
    }

    /** @return the port that drives the net, or null */
    public RSBBase getDriver() {
        long ptr = rsbi.RSBNet_getDriver(m_cPtr);
        if (ptr == 0) {
            return null;
        }
        return PASelectableType.RSB_EXTERNAL_PORT.getName().equals(rsbi.RSBBase_getObjType(ptr)) ? new RSBExternalPort(ptr) : new RSBBlockPort(ptr);
    }

    /** @return true when the net is marked for debug (or debugged, when isObserve) */
    public boolean isMarkDebug(boolean isObserve) {
        return rsbi.RSBNet_isMarkDebug(m_cPtr, isObserve);
    }
}
