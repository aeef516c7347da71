package ui.pdm.executive;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's power design executive module: each getter answers the value kept
 * for its handle in the shared engine stand-in (an indexed drop-down under its function name
 * followed by the index), each setter keeps its value there, and applying the part changes hands
 * the call to the engine as a line.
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

    public static long PdmExecutive_getArchitectureDropDownsList(long cPtr) {
        return _newStringVector(Engine.get(cPtr, "PdmExecutive_getArchitectureDropDownsList", List.of()));
    }

    public static int PdmExecutive_getArchitectureDropDownValues(long cPtr, int index, long vals) {
        Engine.elements(vals).addAll(Engine.get(cPtr, "PdmExecutive_getArchitectureDropDownValues" + index, List.of()));
        return Engine.get(cPtr, "PdmExecutive_getArchitectureDropDownCurrentIndex" + index, -1);
    }

    public static void PdmExecutive_setArchitectureDropDownCurrentValue(long cPtr, int index, String value) {
        Engine.set(cPtr, "PdmExecutive_getArchitectureDropDownCurrentValue" + index, value);
    }

    public static long PdmExecutive_getDeviceSelectionDropDownsList(long cPtr) {
        return _newStringVector(Engine.get(cPtr, "PdmExecutive_getDeviceSelectionDropDownsList", List.of()));
    }

    public static int PdmExecutive_getDeviceSelectionDropDownValues(long cPtr, int index, long vals) {
        Engine.elements(vals).addAll(Engine.get(cPtr, "PdmExecutive_getDeviceSelectionDropDownValues" + index, List.of()));
        return Engine.get(cPtr, "PdmExecutive_getDeviceSelectionDropDownCurrentIndex" + index, -1);
    }

    public static void PdmExecutive_setDeviceSelectionDropDownCurrentValue(long cPtr, int index, String value) {
        Engine.set(cPtr, "PdmExecutive_getDeviceSelectionDropDownCurrentValue" + index, value);
    }

    public static void PdmExecutive_resetDeviceSelectionDropDowns(long cPtr) {
        Engine.eval("PdmExecutive_resetDeviceSelectionDropDowns");
    }

    public static String PdmExecutive_getSelectedDeviceName(long cPtr) {
        return Engine.get(cPtr, "PdmExecutive_getSelectedDeviceName", "");
    }

    public static String PdmExecutive_getSelectedDeviceToolTip(long cPtr) {
        return Engine.get(cPtr, "PdmExecutive_getSelectedDeviceToolTip", "");
    }

    public static void PdmExecutive_applyPartChanges(long cPtr) {
        Engine.eval("PdmExecutive_applyPartChanges");
    }
}
