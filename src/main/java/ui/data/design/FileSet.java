package ui.data.design;

import ui.data.common.ThinWrapper;

/**
 * A set of source files of the engine's project (design sources, constraints, utility files).
 */
public class FileSet extends ThinWrapper {

    public FileSet(long cPtr) {
        super(cPtr);
    }
}
