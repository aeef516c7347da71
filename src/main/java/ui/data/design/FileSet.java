package ui.data.design;

import java.io.File;

import ui.data.common.ThinWrapper;

/**
 * A set of source files of the engine's project (design sources, constraints, utility files).
 */
public class FileSet extends ThinWrapper {

    public FileSet(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return designi.FileSet_getName(m_cPtr);
    }

    /** @return the folder of the set's sources, relative to the project. */
    public String getRelSrcDir() {
        return designi.FileSet_getRelSrcDir(m_cPtr);
    }

    /** @return the set's source of the file, or null when the file is not in the set. */
    public SrcFile getSrcFile(File file) {
        // Looked up by absolute path; a 0 from the engine means the file is not in this set.
        long cPtr = designi.FileSet_getSrcFile(m_cPtr, file.getAbsolutePath());
        return cPtr == 0 ? null : new SrcFile(cPtr);
    }
    @Override
    public String toString() {
        return getName();
    }
}
