/*
 * Lets a clock region held by the design engine be selected and shown. The name comes from the
 * engine through the wrapped pointer, and the type text is fixed.
 */
package ui.data.device.clock;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A clock region of the device, in the design engine.
 */
public class ClockRegion extends ThinWrapper implements Selectable {

    public ClockRegion(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.CLOCK_REGION;
    }

    @Override
    public String getName() {
        return devmodeli.ClockRegion_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Clock Region";
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored, so every caller gets the same plain "Clock Region: name" text.
        return getTypeName() + ": " + getName();
    }
}
