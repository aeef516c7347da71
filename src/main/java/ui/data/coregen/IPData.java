package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * An IP definition of a repository.
 */
public class IPData extends ThinWrapper {

    public IPData(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return ipcatalogi.IPData_getName(m_cPtr);
    }

    /** Adds the definitions of the same IP found in other repositories to the vector. */
    public void getMyDuplicates(IPDataVector duplicates) {
        ipcatalogi.IPData_getMyDuplicates(m_cPtr, duplicates.getCPtr());
    }
}
