package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * An iterator of the design engine over address path masters; it owns its engine object.
 */
public class RSBAddrPathIter extends Wrapper {

    public RSBAddrPathIter(long cPtr) {
        // Ownership is fixed to true; deleteCObject frees the engine iterator.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrPathIter(m_cPtr);
    }

    public boolean hasNext() {
        return rsbi.RSBAddrPathIter_hasNext(m_cPtr);
    }

    /** @return the next element, or null when the engine gives none */
    public RSBAddrPathMaster next() {
        long cPtr = rsbi.RSBAddrPathIter_next(m_cPtr);
        // Zero maps to null rather than to a master wrapping a zero pointer.
        return cPtr == 0 ? null : new RSBAddrPathMaster(cPtr);
    }
}
