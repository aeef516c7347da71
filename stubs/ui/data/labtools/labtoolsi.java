package ui.data.labtools;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's hardware (lab tools) module: each getter answers the value kept for
 * its handle in the shared engine stand-in; the hardware manager's own values (its selected and
 * programmable devices) are kept for handle 0, the engine itself.
 */
public class labtoolsi {

    private static long ms_currentIla;

    public static synchronized long get_current_hw_ila() {
        if (ms_currentIla == 0) {
            ms_currentIla = Engine.newHandle();
        }
        return ms_currentIla;
    }

    public static boolean HardwareIla_isAdvancedTrigger(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_isAdvancedTrigger", false);
    }

    public static boolean HardwareIla_hasTsmCounters(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_hasTsmCounters", false);
    }

    public static String HardwareIla_getTsmState(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getTsmState", "");
    }

    public static boolean HardwareIla_getTsmFlag(long cPtr, int index) {
        return Engine.get(cPtr, "HardwareIla_getTsmFlag" + index, false);
    }

    public static List<Integer> HardwareIla_getTsmCounters(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getTsmCounters", new ArrayList<Integer>());
    }

    public static String HardwareIla_getStatus(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getStatus", "");
    }

    public static long HardwareIla_getSampleCount(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getSampleCount", 0L);
    }

    public static int HardwareIla_getWindowCount(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getWindowCount", 0);
    }

    public static int HardwareIla_getStatusWindowCount(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getStatusWindowCount", 0);
    }

    public static long HardwareIla_getCaptureDataDepth(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getCaptureDataDepth", 0L);
    }

    public static long HardwareIla_getStatusDataDepth(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_getStatusDataDepth", 0L);
    }

    public static boolean HardwareIla_hasPreTrigger(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_hasPreTrigger", false);
    }

    public static boolean HardwareIla_hasPostTrigger(long cPtr) {
        return Engine.get(cPtr, "HardwareIla_hasPostTrigger", false);
    }

    /** @return the device selected in the hardware manager, or 0 when none is. */
    public static long get_current_hw_device() {
        return Engine.get(0L, "get_current_hw_device", 0L);
    }

    /** @return the programmable devices of the open targets, as handles. */
    public static List<Object> get_programmable_hw_devices() {
        return Engine.get(0L, "get_programmable_hw_devices", new ArrayList<Object>());
    }

    public static String HardwareDevice_getName(long cPtr) {
        return Engine.get(cPtr, "HardwareDevice_getName", "");
    }

    public static String HardwareDevice_getTarget(long cPtr) {
        return Engine.get(cPtr, "HardwareDevice_getTarget", "");
    }

    public static String HardwareDevice_getProperty(long cPtr, String name) {
        return Engine.get(cPtr, "HardwareDevice_getProperty " + name, "");
    }

    public static boolean HardwareDevice_isEverest(long cPtr) {
        return Engine.get(cPtr, "HardwareDevice_isEverest", false);
    }

    public static boolean HardwareDevice_isSegmentedConfigSupported(long cPtr) {
        return Engine.get(cPtr, "HardwareDevice_isSegmentedConfigSupported", false);
    }

    public static List<String> HardwareDevice_getBitstreamExtensions(long cPtr) {
        return Engine.get(cPtr, "HardwareDevice_getBitstreamExtensions", new ArrayList<String>());
    }
}
