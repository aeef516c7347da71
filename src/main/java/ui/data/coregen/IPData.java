package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * An IP of the catalogue, in the design engine.
 */
public class IPData extends ThinWrapper {

    public IPData(long pointer) {
        super(pointer);
    }

    public String getInternalName() {
        return coregenCommon.IPData_getInternalName(m_cPtr);
    }

    public VLNV getVLNV() {
        long cPtr = coregenCommon.IPData_getVLNV(m_cPtr);
        return cPtr == 0 ? null : new VLNV(cPtr);
    }

    public String getName() {
        return ipcatalogi.IPData_getName(m_cPtr);
    }

    /** Adds the definitions of the same IP found in other repositories to the vector. */
    public void getMyDuplicates(IPDataVector duplicates) {
        ipcatalogi.IPData_getMyDuplicates(m_cPtr, duplicates.getCPtr());
    }
}
