package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * An iterator of the design engine over address spaces; it owns its engine object.
 */
public class RSBAddrSpaceIter extends Wrapper {

    public RSBAddrSpaceIter(long cPtr) {
        // Always owning; deleteCObject frees the engine iterator.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrSpaceIter(m_cPtr);
    }

    public boolean hasNext() {
        return rsbi.RSBAddrSpaceIter_hasNext(m_cPtr);
    }

    /** @return the next element, or null when the engine gives none */
    public RSBAddrSpace next() {
        long cPtr = rsbi.RSBAddrSpaceIter_next(m_cPtr);
        // A zero pointer gives null, not a space wrapper around zero.
        return cPtr == 0 ? null : new RSBAddrSpace(cPtr);
    }
}
