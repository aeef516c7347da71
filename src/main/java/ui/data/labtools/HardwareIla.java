/*
 * Wraps one ILA debug core handle from the engine. Each method forwards m_cPtr to the labtoolsi
 * bindings and returns the value read at that call instead of caching it. Callers that need a
 * consistent picture of trigger, status and capture depth should read these values together.
 */
package ui.data.labtools;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;

/**
 * An ILA debug core of a hardware device: its trigger and capture settings and status.
 */
public class HardwareIla extends ThinWrapper {

    public HardwareIla(long cPtr) {
        super(cPtr);
    }

    public boolean isAdvancedTrigger() {
        return labtoolsi.HardwareIla_isAdvancedTrigger(m_cPtr);
    }

    public boolean hasTsmCounters() {
        return labtoolsi.HardwareIla_hasTsmCounters(m_cPtr);
    }

    public String getTsmState() {
        return labtoolsi.HardwareIla_getTsmState(m_cPtr);
    }

    public boolean getTsmFlag(int index) {
        // The index is passed to the engine unchanged and is not range-checked here.
        return labtoolsi.HardwareIla_getTsmFlag(m_cPtr, index);
    }

    public ArrayList<Integer> getTsmCounters() {
        // The engine's values are copied into a new ArrayList, so the caller may change the result
        // freely.
        return new ArrayList<Integer>(labtoolsi.HardwareIla_getTsmCounters(m_cPtr));
    }

    /** @return the core status, such as IDLE or FULL. */
    public String getStatus() {
        return labtoolsi.HardwareIla_getStatus(m_cPtr);
    }

    public long getSampleCount() {
        return labtoolsi.HardwareIla_getSampleCount(m_cPtr);
    }

    public int getWindowCount() {
        return labtoolsi.HardwareIla_getWindowCount(m_cPtr);
    }

    public int getStatusWindowCount() {
        return labtoolsi.HardwareIla_getStatusWindowCount(m_cPtr);
    }

    public long getCaptureDataDepth() {
        return labtoolsi.HardwareIla_getCaptureDataDepth(m_cPtr);
    }

    public long getStatusDataDepth() {
        return labtoolsi.HardwareIla_getStatusDataDepth(m_cPtr);
    }

    public boolean hasPreTrigger() {
        return labtoolsi.HardwareIla_hasPreTrigger(m_cPtr);
    }

    public boolean hasPostTrigger() {
        return labtoolsi.HardwareIla_hasPostTrigger(m_cPtr);
    }
}
