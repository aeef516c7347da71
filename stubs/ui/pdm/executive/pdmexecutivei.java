package ui.pdm.executive;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's PDM executive module, the part chooser behind Tools > Part Selection:
 * the names of the architecture and device selection drop-downs and the values of
 * each, kept for its handle in the shared engine stand-in (a drop-down's values under the
 * function's name followed by its index); a drop-down's choice is kept under
 * "...DropDownCurrentValue" and its index among the values answered back; the selected device is
 * the choice of the device selection drop-down named "Device"; resetting the drop-downs and
 * applying the part changes hand the call to the engine as a line.
 */
public class pdmexecutivei {

    private static long ms_executive;

    public static synchronized long get_executive() {
        if (ms_executive == 0) {
            ms_executive = Engine.newHandle();
        }
        return ms_executive;
    }

    private static long _newStringVector(List<?> values) {
        long vec = Engine.newHandle();
        Engine.elements(vec).addAll(values);
        return vec;
    }

    /** Fills vals with the values of the drop-down; answers the index of its choice among them, or -1. */
    private static int _values(long cPtr, String dropDowns, int index, long vals) {
        List<?> values = Engine.get(cPtr, "PdmExecutive_get" + dropDowns + "DropDownValues" + index, List.of());
        Engine.elements(vals).addAll(values);
        return values.indexOf(Engine.get(cPtr, "PdmExecutive_get" + dropDowns + "DropDownCurrentValue" + index, ""));
    }

    public static long PdmExecutive_getArchitectureDropDownsList(long cPtr) {
        return _newStringVector(Engine.get(cPtr, "PdmExecutive_getArchitectureDropDownsList", List.of()));
    }

    public static int PdmExecutive_getArchitectureDropDownValues(long cPtr, int index, long vals) {
        return _values(cPtr, "Architecture", index, vals);
    }

    public static void PdmExecutive_setArchitectureDropDownCurrentValue(long cPtr, int index, String value) {
        Engine.set(cPtr, "PdmExecutive_getArchitectureDropDownCurrentValue" + index, value);
    }

    public static long PdmExecutive_getDeviceSelectionDropDownsList(long cPtr) {
        return _newStringVector(Engine.get(cPtr, "PdmExecutive_getDeviceSelectionDropDownsList", List.of()));
    }

    public static int PdmExecutive_getDeviceSelectionDropDownValues(long cPtr, int index, long vals) {
        return _values(cPtr, "DeviceSelection", index, vals);
    }

    public static void PdmExecutive_setDeviceSelectionDropDownCurrentValue(long cPtr, int index, String value) {
        Engine.set(cPtr, "PdmExecutive_getDeviceSelectionDropDownCurrentValue" + index, value);
    }

    public static void PdmExecutive_resetDeviceSelectionDropDowns(long cPtr) {
        Engine.eval("PdmExecutive_resetDeviceSelectionDropDowns");
    }

    public static String PdmExecutive_getSelectedDeviceName(long cPtr) {
        int index = Engine.get(cPtr, "PdmExecutive_getDeviceSelectionDropDownsList", List.of()).indexOf("Device");
        return Engine.get(cPtr, "PdmExecutive_getDeviceSelectionDropDownCurrentValue" + index, "");
    }

    public static String PdmExecutive_getSelectedDeviceToolTip(long cPtr) {
        return Engine.get(cPtr, "PdmExecutive_getSelectedDeviceToolTip", "");
    }

    public static void PdmExecutive_applyPartChanges(long cPtr) {
        Engine.eval("PdmExecutive_applyPartChanges");
    }
}
