package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * An iterator of the design engine over address links; it owns its engine object.
 */
public class RSBAddrLinkIter extends Wrapper {

    public RSBAddrLinkIter(long cPtr) {
        // Always owning, so deleteCObject frees the engine iterator.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrLinkIter(m_cPtr);
    }

    public boolean hasNext() {
        return rsbi.RSBAddrLinkIter_hasNext(m_cPtr);
    }

    /** @return the next element, or null when the engine gives none */
    public RSBAddrLink next() {
        long cPtr = rsbi.RSBAddrLinkIter_next(m_cPtr);
        // Zero from the engine maps to null; callers check it before use.
        return cPtr == 0 ? null : new RSBAddrLink(cPtr);
    }
}
