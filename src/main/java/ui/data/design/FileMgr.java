package ui.data.design;

import ui.data.common.ThinWrapper;

/**
 * The project's file sets, in the design engine.
 */
public class FileMgr extends ThinWrapper {

    public FileMgr(long cPtr) {
        super(cPtr);
    }

    /** @return the active source set. */
    public FileSet getCurrSrcSet() {
        return new FileSet(designi.FileMgr_getCurrSrcSet(m_cPtr));
    }
}
