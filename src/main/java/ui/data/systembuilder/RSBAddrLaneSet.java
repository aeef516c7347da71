/*
 * Wraps an engine set of address lanes that callers walk with an iterator from createIter.
 */
package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * A set of address lanes of the design engine.
 */
public class RSBAddrLaneSet extends Wrapper {

    public RSBAddrLaneSet(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrLaneSet(m_cPtr);
    }

    /**
     * Each call makes a new iterator that owns and frees its own engine iterator.
     */
    public RSBAddrLaneIter createIter() {
        return new RSBAddrLaneIter(rsbi.RSBAddrLaneSet_createIter(m_cPtr));
    }
}
