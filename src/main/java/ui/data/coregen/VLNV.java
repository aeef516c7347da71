package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * The vendor:library:name:version identifier of an IP, in the design engine.
 */
public class VLNV extends ThinWrapper {

    public VLNV(long pointer) {
        super(pointer);
    }

    /** @return the whole identifier, "vendor:library:name:version" */
    public String getKey() {
        return coregenCommon.VLNV_getKey(m_cPtr);
    }

    public String getName() {
        return coregenCommon.VLNV_getName(m_cPtr);
    }
}
