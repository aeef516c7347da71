package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * An iterator of the design engine over address lanes; it owns its engine object.
 */
public class RSBAddrLaneIter extends Wrapper {

    public RSBAddrLaneIter(long cPtr) {
        // Always owning, so deleteCObject frees the engine iterator.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrLaneIter(m_cPtr);
    }

    public boolean hasNext() {
        return rsbi.RSBAddrLaneIter_hasNext(m_cPtr);
    }

    /** @return the next element, or null when the engine gives none */
    public RSBAddrLane next() {
        long cPtr = rsbi.RSBAddrLaneIter_next(m_cPtr);
        // A zero pointer becomes null, so check the result even after hasNext.
        return cPtr == 0 ? null : new RSBAddrLane(cPtr);
    }
}
