/*
 * Wraps an engine set of address offset ranges; callers walk it by asking createIter for an
 * iterator and calling hasNext and next.
 */
package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * A set of address offset ranges of the design engine.
 */
public class RSBAddrOffsetRangeSet extends Wrapper {

    public RSBAddrOffsetRangeSet(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrOffsetRangeSet(m_cPtr);
    }

    /**
     * Each call returns a new iterator over this set.
     */
    public RSBAddrOffsetRangeIter createIter() {
        return new RSBAddrOffsetRangeIter(rsbi.RSBAddrOffsetRangeSet_createIter(m_cPtr));
    }
}
