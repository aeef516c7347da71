package ui.data.design;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ui.data.common.ThinWrapper;

/**
 * The source files of a project.
 */
public class FileMgr extends ThinWrapper {

    public FileMgr(long cPtr) {
        super(cPtr);
    }

    /** @return the project's source of the file, or null when the project has none. */
    public SrcFile findSrcFile(File file) {
        long cPtr = designi.FileMgr_findSrcFile(m_cPtr, file.getAbsolutePath());
        return cPtr == 0 ? null : new SrcFile(cPtr);
    }

    public List<SrcFile> getSrcFiles() {
        List<SrcFile> files = new ArrayList<SrcFile>();
        for (Object cPtr : designi.FileMgr_getSrcFiles(m_cPtr)) {
            files.add(new SrcFile((Long) cPtr));
        }
        return files;
    }
}
