package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * The IP catalogue of a project, in the design engine.
 */
public class IPMgr extends ThinWrapper {

    public IPMgr(long pointer) {
        super(pointer);
    }

    /** @return the IP of the VLNV, or null when the catalogue has none */
    public IPData findIpDataByVlnv(String vlnv) {
        long cPtr = coregenCommon.IPMgr_findIpDataByVlnv(m_cPtr, vlnv);
        return cPtr == 0 ? null : new IPData(cPtr);
    }

    /** @return true when the path is the project's IP cache, which is not a repository to add */
    public boolean isIPCacheRepository(String path) {
        return ipcatalogi.IPMgr_isIPCacheRepository(m_cPtr, path);
    }

    /** @return the IP instance of the project with the name, or null when there is none */
    public IPInst findIPInstByName(String name) {
        long cPtr = coregenCommon.IPMgr_findIPInstByName(m_cPtr, name);
        return cPtr == 0 ? null : new IPInst(cPtr);
    }

    /** @return true when no IP instance of the project has the name */
    public boolean isUnusedInstanceName(String name) {
        return coregenCommon.IPMgr_findIPInstByName(m_cPtr, name) == 0;
    }
}
