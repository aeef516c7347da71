package ui.data.device.model;

import ui.data.common.ThinWrapper;
import ui.data.device.archparti;

/**
 * A part (device) of the engine's part manager.
 */
public class DeviceInfo extends ThinWrapper {

    public DeviceInfo(long cPtr) {
        super(cPtr);
    }

    /** @return true when the part is hidden from the user. */
    public boolean isHidden() {
        return archparti.HARPart_isHidden(m_cPtr);
    }
}
