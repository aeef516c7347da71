package ui.data.design;

import ui.data.common.ThinWrapper;

/**
 * A set of the project's files in the design engine: sources, constraints or a simulation set.
 */
public class FileSet extends ThinWrapper {

    public FileSet(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return designi.FileSet_getName(m_cPtr);
    }
}
