package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * An iterator of the design engine over address offset ranges; it owns its engine object.
 */
public class RSBAddrOffsetRangeIter extends Wrapper {

    public RSBAddrOffsetRangeIter(long cPtr) {
        // Always owns its engine iterator, which deleteCObject frees.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrOffsetRangeIter(m_cPtr);
    }

    public boolean hasNext() {
        return rsbi.RSBAddrOffsetRangeIter_hasNext(m_cPtr);
    }

    /** @return the next element, or null when the engine gives none */
    public RSBAddrOffsetRange next() {
        long cPtr = rsbi.RSBAddrOffsetRangeIter_next(m_cPtr);
        // A zero pointer from the engine yields null instead of a wrapper around zero.
        return cPtr == 0 ? null : new RSBAddrOffsetRange(cPtr);
    }
}
