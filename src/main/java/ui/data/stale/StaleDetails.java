/*
 * Reads from the engine why a run is stale. It gives flags for reordered files and changed
 * properties, a string iterator for each kind of file change, and the changed options. The options
 * are read by index, from zero up to getNumStaleOptions minus one.
 */
package ui.data.stale;

import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringIter;

/**
 * The details of a stale reason: the files changed, by kind of change, and the changed options.
 */
public class StaleDetails extends ThinWrapper {

    public StaleDetails(long cPtr) {
        super(cPtr);
    }

    /**
     * Reports only that the file order changed; which files changed is read from the iterators
     * below.
     */
    public boolean isFileOrderChanged() {
        return stalei.StaleDetails_isFileOrderChanged(m_cPtr);
    }

    public boolean isPropChanged() {
        return stalei.StaleDetails_isPropChanged(m_cPtr);
    }

    /**
     * Each create call wraps a new iterator from the engine, so calling it again starts a fresh
     * walk over the file names of that kind of change.
     */
    public StringIter createStaleFileNameIter() {
        return new StringIter(stalei.StaleDetails_createStaleFileNameIter(m_cPtr));
    }

    public StringIter createModifiedFileNameIter() {
        return new StringIter(stalei.StaleDetails_createModifiedFileNameIter(m_cPtr));
    }

    public StringIter createNewFileNameIter() {
        return new StringIter(stalei.StaleDetails_createNewFileNameIter(m_cPtr));
    }

    public StringIter createDeletedFileNameIter() {
        return new StringIter(stalei.StaleDetails_createDeletedFileNameIter(m_cPtr));
    }

    public StringIter createDisabledFileNameIter() {
        return new StringIter(stalei.StaleDetails_createDisabledFileNameIter(m_cPtr));
    }

    public StringIter createEnabledFileNameIter() {
        return new StringIter(stalei.StaleDetails_createEnabledFileNameIter(m_cPtr));
    }

    public StringIter createLibChangedFileNameIter() {
        return new StringIter(stalei.StaleDetails_createLibChangedFileNameIter(m_cPtr));
    }

    public StringIter createTypeChangedFileNameIter() {
        return new StringIter(stalei.StaleDetails_createTypeChangedFileNameIter(m_cPtr));
    }

    public StringIter createScopingChangedFileNameIter() {
        return new StringIter(stalei.StaleDetails_createScopingChangedFileNameIter(m_cPtr));
    }

    public StringIter createIsUsedinSynthChangedFileNameIter() {
        return new StringIter(stalei.StaleDetails_createIsUsedinSynthChangedFileNameIter(m_cPtr));
    }

    public StringIter createIsUsedinImplChangedFileNameIter() {
        return new StringIter(stalei.StaleDetails_createIsUsedinImplChangedFileNameIter(m_cPtr));
    }

    /**
     * Gives the bound for the index passed to getStaleOption.
     */
    public int getNumStaleOptions() {
        return stalei.StaleDetails_getNumStaleOptions(m_cPtr);
    }

    /**
     * The index should be from zero to getNumStaleOptions minus one; each call builds a new
     * wrapper, so two calls with the same index give distinct Java objects.
     */
    public StaleOption getStaleOption(int index) {
        return new StaleOption(stalei.StaleDetails_getStaleOption(m_cPtr, index));
    }
}
