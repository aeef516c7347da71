package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * An iterator of the design engine over address networks; it owns its engine object.
 */
public class RSBAddrNetworkIter extends Wrapper {

    public RSBAddrNetworkIter(long cPtr) {
        // Always owning; deleteCObject frees this engine iterator.
        super(cPtr, true);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrNetworkIter(m_cPtr);
    }

    public boolean hasNext() {
        return rsbi.RSBAddrNetworkIter_hasNext(m_cPtr);
    }

    /** @return the next element, or null when the engine gives none */
    public RSBAddrNetwork next() {
        long cPtr = rsbi.RSBAddrNetworkIter_next(m_cPtr);
        // Zero becomes null, so a true hasNext does not by itself promise a non-null element.
        return cPtr == 0 ? null : new RSBAddrNetwork(cPtr);
    }
}
