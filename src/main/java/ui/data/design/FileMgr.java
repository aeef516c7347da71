package ui.data.design;

import ui.data.common.ThinWrapper;

/**
 * The file sets of the engine's project.
 */
public class FileMgr extends ThinWrapper {

    public FileMgr(long cPtr) {
        super(cPtr);
    }

    /** @return the set of utility files, or null when the project has none. */
    public FileSet getUtilityFileSet() {
        long cPtr = designi.FileMgr_getUtilityFileSet(m_cPtr);
        return cPtr == 0 ? null : new FileSet(cPtr);
    }
}
