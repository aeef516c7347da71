package ui.pdm.executive;

import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringVector;

/**
 * The engine's power design executive: the part drop-downs (architecture, then device selection)
 * with their values and current choices, and the part they select.
 */
public class PdmExecutive extends ThinWrapper {

    /**
     * Created once and kept for the life of the process; its native pointer is never fetched
     * again.
     */
    private static PdmExecutive ms_instance;

    private PdmExecutive(long cPtr) {
        super(cPtr);
    }

    public static synchronized PdmExecutive sharedInstance() {
        if (ms_instance == null) {
            // Only the first caller fetches the executive's pointer.
            ms_instance = new PdmExecutive(pdmexecutivei.get_executive());
        }
        return ms_instance;
    }

    /** @return the names of the architecture drop-downs, in order. */
    public List<String> getArchitectureDropDownsList() {
        // Copies the native vector into a Java list.
        return new StringVector(pdmexecutivei.PdmExecutive_getArchitectureDropDownsList(m_cPtr)).toList();
    }

    /**
     * Fills vals with the choices of the architecture drop-down.
     *
     * @return the index of its current choice, or -1
     */
    public int getArchitectureDropDownValues(int index, StringVector vals) {
        // The index is a position in getArchitectureDropDownsList. vals must be a live vector,
        // because the native side fills it.
        return pdmexecutivei.PdmExecutive_getArchitectureDropDownValues(m_cPtr, index, vals.getCPtr());
    }

    public void setArchitectureDropDownCurrentValue(int index, String value) {
        pdmexecutivei.PdmExecutive_setArchitectureDropDownCurrentValue(m_cPtr, index, value);
    }

    /** @return the names of the device selection drop-downs, in order. */
    public List<String> getDeviceSelectionDropDownsList() {
        return new StringVector(pdmexecutivei.PdmExecutive_getDeviceSelectionDropDownsList(m_cPtr)).toList();
    }

    /**
     * Same contract as getArchitectureDropDownValues, with the index taken from
     * getDeviceSelectionDropDownsList.
     */
    public int getDeviceSelectionDropDownValues(int index, StringVector vals) {
        return pdmexecutivei.PdmExecutive_getDeviceSelectionDropDownValues(m_cPtr, index, vals.getCPtr());
    }

    public void setDeviceSelectionDropDownCurrentValue(int index, String value) {
        pdmexecutivei.PdmExecutive_setDeviceSelectionDropDownCurrentValue(m_cPtr, index, value);
    }

    public void resetDeviceSelectionDropDowns() {
        pdmexecutivei.PdmExecutive_resetDeviceSelectionDropDowns(m_cPtr);
    }

    public String getSelectedDeviceName() {
        return pdmexecutivei.PdmExecutive_getSelectedDeviceName(m_cPtr);
    }

    public String getSelectedDeviceToolTip() {
        return pdmexecutivei.PdmExecutive_getSelectedDeviceToolTip(m_cPtr);
    }

    /** Changes the part of the power design to the one the drop-downs select. */
    public void applyPartChanges() {
        // Acts on whatever values are currently set in both lists of drop-downs.
        pdmexecutivei.PdmExecutive_applyPartChanges(m_cPtr);
    }
}
