package ui.data.design;

import ui.data.common.ThinWrapper;

/**
 * A source file of the project.
 */
public class SrcFile extends ThinWrapper {

    public SrcFile(long cPtr) {
        super(cPtr);
    }

    public String getPath() {
        return designi.SrcFile_getPath(m_cPtr);
    }

    @Override
    public String toString() {
        return getPath();
    }
}
