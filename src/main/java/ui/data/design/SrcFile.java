package ui.data.design;

import ui.data.common.ThinWrapper;

/**
 * A source file of a file set.
 */
public class SrcFile extends ThinWrapper {

    public SrcFile(long cPtr) {
        super(cPtr);
    }

    /** @return true when the file was copied into the project. */
    public boolean isLocal() {
        return designi.SrcFile_isLocal(m_cPtr);
    }
}
