package ui.data.rpm;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * The relatively placed macros of a floorplan, in the design engine.
 */
public class RPMMgr extends ThinWrapper {

    public RPMMgr(long cPtr) {
        super(cPtr);
    }

    /** @return the macro of the name, or null when there is none. */
    public RPM getRPMByName(String name) {
        long cPtr = devmodeli.RPMMgr_getRPMByName(m_cPtr, name);
        // A 0 pointer from the engine means there is no macro of the name.
        return cPtr == 0 ? null : new RPM(cPtr);
    }
}
