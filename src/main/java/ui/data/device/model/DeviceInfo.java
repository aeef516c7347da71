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

    public String getName() {
        return archparti.HARPart_getName(m_cPtr);
    }

    public DeviceFamily getDeviceFamily() {
        // Each call returns a new wrapper; the engine's pointer is not checked for zero.
        return new DeviceFamily(archparti.HARPart_getDeviceFamily(m_cPtr));
    }

    /** @return true when the part allows the advanced implementation flow. */
    public boolean canUseRubikFlow() {
        // Both flags are read from the engine on every call and are not cached here.
        return archparti.HARPart_canUseRubikFlow(m_cPtr);
    }

    /** @return true when the part is hidden from the user. */
    public boolean isHidden() {
        return archparti.HARPart_isHidden(m_cPtr);
    }
}
