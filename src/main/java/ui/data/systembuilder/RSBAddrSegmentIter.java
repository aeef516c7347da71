package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * An iterator of the design engine over address segments; it owns its engine object.
 */
public class RSBAddrSegmentIter extends Wrapper {

    /**
     * Only assigned, never read: it keeps the walked vector reachable as long as this iterator is.
     */
    private final RSBAddrSegmentVector m_vector;

    /**
     * @param vector the vector walked, kept while the iterator lives; null when the engine object
     *        that made the iterator holds the segments
     */
    public RSBAddrSegmentIter(long cPtr, RSBAddrSegmentVector vector) {
        super(cPtr, true);
        m_vector = vector;
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrSegmentIter(m_cPtr);
    }

    public boolean hasNext() {
        return rsbi.RSBAddrSegmentIter_hasNext(m_cPtr);
    }

    /** @return the next element, or null when the engine gives none */
    public RSBAddrSegment next() {
        long cPtr = rsbi.RSBAddrSegmentIter_next(m_cPtr);
        // Zero becomes null instead of a segment around a zero pointer.
        return cPtr == 0 ? null : new RSBAddrSegment(cPtr);
    }
}
