package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * A parameter of a bus interface, in the design engine.
 */
public class BusParameter extends ThinWrapper {

    public BusParameter(long pointer) {
        // The parameter is not owned, so nothing here frees it.
        super(pointer);
    }

    public String getValue() {
        return coregenCommon.BusParameter_getValue(m_cPtr);
    }

    /** @return where the value comes from, e.g. "user" or "propagated". */
    public String getValueSource() {
        return coregenCommon.BusParameter_getValueSource(m_cPtr);
    }
}
