/*
 * Wraps an engine macro by its native pointer so it can be selected; its name is read from the
 * engine on each call.
 */
package ui.data.rpm;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A relatively placed macro: cells placed as one block, in the design engine.
 */
public class RPM extends ThinWrapper implements Selectable {

    public RPM(long cPtr) {
        super(cPtr);
    }

    @Override
    public String getName() {
        return devmodeli.RPM_getName(m_cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.RPM;
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    /**
     * Uses a fixed "RPM: " prefix rather than getTypeName(), and ignores the html flag.
     */
    @Override
    public String getInfo(boolean html) {
        return "RPM: " + getName();
    }
}
