package ui.data.design;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;
import java.io.File;
import java.util.List;

/**
 * The source files of a project, in the design engine.
 */
public class FileMgr extends ThinWrapper {

    public FileMgr(long pointer) {
        super(pointer);
    }

    /** @return the project's VSI platform files */
    public ArrayList<SrcFile> getVsiPlatformFiles() {
        ArrayList<SrcFile> files = new ArrayList<SrcFile>();
        // Each element is wrapped before the vector is deleted; the wrappers hold the element
        // pointers, not the vector.
        long vector = designi.FileMgr_getVsiPlatformFiles(m_cPtr);
        for (int i = 0; i < designi.SrcFileVector_size(vector); i++) {
            files.add(new SrcFile(designi.SrcFileVector_get(vector, i)));
        }
        designi.delete_SrcFileVector(vector);
        return files;
    }

    /** @return the set of utility files, or null when the project has none. */
    public FileSet getUtilityFileSet() {
        long cPtr = designi.FileMgr_getUtilityFileSet(m_cPtr);
        // A pointer of 0 from the engine means there is no such set; the other lookups below
        // follow the same rule.
        return cPtr == 0 ? null : new FileSet(cPtr);
    }

    /** @return the project's source of the file, or null when the project has none. */
    public SrcFile findSrcFile(File file) {
        // The engine looks files up by absolute path, so a relative File is first resolved against
        // the working directory.
        long cPtr = designi.FileMgr_findSrcFile(m_cPtr, file.getAbsolutePath());
        return cPtr == 0 ? null : new SrcFile(cPtr);
    }

    /**
     * Wraps every source of the project; the engine hands the pointers over as boxed Long values.
     */
    public List<SrcFile> getSrcFiles() {
        List<SrcFile> files = new ArrayList<SrcFile>();
        for (Object cPtr : designi.FileMgr_getSrcFiles(m_cPtr)) {
            files.add(new SrcFile((Long) cPtr));
        }
        return files;
    }

    /** @return the active source set. */
    public FileSet getCurrSrcSet() {
        // Never returns null: the pointer is wrapped as the engine gives it, with no 0 check.
        return new FileSet(designi.FileMgr_getCurrSrcSet(m_cPtr));
    }

    /** @return the set that holds the file, or null when no set of the project holds it. */
    public FileSet getFileSet(File file) {
        long cPtr = designi.FileMgr_getFileSet(m_cPtr, file.getAbsolutePath());
        return cPtr == 0 ? null : new FileSet(cPtr);
    }

    /** @return the graph of the set's sources and what each uses, or null when none was built. */
    public DesignGraph getDesignGraph(FileSet fileSet) {
        long cPtr = designi.FileMgr_getDesignGraph(m_cPtr, fileSet.getCPtr());
        return cPtr == 0 ? null : new DesignGraph(cPtr);
    }

    /** @return the project's source of the file, or null when the project has none. */
    public SrcFile getSrcFile(File file) {
        long cPtr = designi.FileMgr_getSrcFile(m_cPtr, file.getAbsolutePath());
        return cPtr == 0 ? null : new SrcFile(cPtr);
    }

    /** @return the project's constraint sets. */
    public ArrayList<FileSet> getConstraintFileSets() {
        ArrayList<FileSet> sets = new ArrayList<FileSet>();
        for (long cPtr : designi.FileMgr_getConstraintFileSets(m_cPtr)) {
            sets.add(new FileSet(cPtr));
        }
        return sets;
    }

    /** @return the constraint set new runs take. */
    public FileSet getCurrConstrSet() {
        return new FileSet(designi.FileMgr_getCurrConstrSet(m_cPtr));
    }

    /** @return the project's block design sources */
    public ArrayList<SrcFile> getBDFiles() {
        ArrayList<SrcFile> files = new ArrayList<SrcFile>();
        for (Object cPtr : designi.FileMgr_getBDFiles(m_cPtr)) {
            files.add(new SrcFile((Long) cPtr));
        }
        return files;
    }

    /** Stops (or restarts) the timer that looks for changed source files. */
    public void setUpdateTimerPaused(boolean isPaused) {
        designi.FileMgr_setUpdateTimerPaused(m_cPtr, isPaused);
    }
}
