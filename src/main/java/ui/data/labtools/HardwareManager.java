package ui.data.labtools;

import java.util.ArrayList;
import java.util.List;

import ui.views.ProjectTab;

/**
 * The hardware manager of the engine: the hardware devices and debug cores it reaches.
 */
public class HardwareManager {

    /** @return the engine's current ILA debug core. */
    public static HardwareIla getCurrentIla() {
        return new HardwareIla(labtoolsi.get_current_hw_ila());
    }

    /** @return the device selected in the engine's hardware manager, or null when none is. */
    public static HardwareDevice getSelectedDevice(ProjectTab tab) {
        long cPtr = labtoolsi.get_current_hw_device();
        return cPtr == 0 ? null : new HardwareDevice(cPtr);
    }

    /** @return the devices of the open hardware targets that can be programmed. */
    public static List<HardwareDevice> getProgrammableDevices() {
        List<HardwareDevice> devices = new ArrayList<HardwareDevice>();
        for (Object cPtr : labtoolsi.get_programmable_hw_devices()) {
            // Each element is unboxed from Long, and the list keeps the order the engine gives.
            devices.add(new HardwareDevice((Long) cPtr));
        }
        return devices;
    }

    /** @return true for a device of the adaptive SoC family, programmed with PDI files. */
    public static boolean isEverest(HardwareDevice device) {
        // A null device gives false without asking the engine.
        return device != null && labtoolsi.HardwareDevice_isEverest(device.getCPtr());
    }

    public static boolean isSegmentedConfigSupported(HardwareDevice device) {
        // Uses the same null rule as isEverest.
        return device != null && labtoolsi.HardwareDevice_isSegmentedConfigSupported(device.getCPtr());
    }

    /** @return the extensions of the device's programming files, without the dot. */
    public static String[] getBitstreamExtensions(HardwareDevice device) {
        // device must not be null; the engine's list is copied into a new array.
        return labtoolsi.HardwareDevice_getBitstreamExtensions(device.getCPtr()).toArray(new String[0]);
    }
}
