package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * The project's IP catalog manager in the engine.
 */
public class IPMgr extends ThinWrapper {

    public IPMgr(long cPtr) {
        super(cPtr);
    }

    /** @return true when the path is the project's IP cache, which is not a repository to add */
    public boolean isIPCacheRepository(String path) {
        return ipcatalogi.IPMgr_isIPCacheRepository(m_cPtr, path);
    }
}
