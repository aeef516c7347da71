package ui.data.labtools;

import ui.data.common.ThinWrapper;

/**
 * A device on a hardware target: its name, the target it sits on, and its properties.
 */
public class HardwareDevice extends ThinWrapper {

    /**
     * Wraps the engine's device at the pointer.
     */
    public HardwareDevice(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return labtoolsi.HardwareDevice_getName(m_cPtr);
    }

    /** @return the name of the hardware target the device sits on. */
    public String getTarget() {
        return labtoolsi.HardwareDevice_getTarget(m_cPtr);
    }

    /** @return the value of the device property, or "" when it has none. */
    public String getProperty(String name) {
        return labtoolsi.HardwareDevice_getProperty(m_cPtr, name);
    }

    /**
     * The text form is the device name alone.
     */
    @Override
    public String toString() {
        return getName();
    }
}
