/*
 * Wraps an engine vector of address segments; RSBAddrPathMaster builds one without ownership to
 * list a master's segments.
 */
package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * A vector of address segments of the design engine.
 */
public class RSBAddrSegmentVector extends Wrapper {

    public RSBAddrSegmentVector(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrSegmentVector(m_cPtr);
    }

    /**
     * Passing this keeps the vector wrapper reachable from the iterator while the segments are
     * walked.
     */
    public RSBAddrSegmentIter createIter() {
        return new RSBAddrSegmentIter(rsbi.RSBAddrSegmentVector_createIter(m_cPtr), this);
    }
}
