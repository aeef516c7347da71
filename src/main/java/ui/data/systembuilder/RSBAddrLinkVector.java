/*
 * Wraps an engine vector of address links, walked through iterators made by createIter.
 */
package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * A vector of address links of the design engine.
 */
public class RSBAddrLinkVector extends Wrapper {

    public RSBAddrLinkVector(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrLinkVector(m_cPtr);
    }

    /**
     * Each call gives a new iterator that owns and frees its own engine object, apart from this
     * vector.
     */
    public RSBAddrLinkIter createIter() {
        return new RSBAddrLinkIter(rsbi.RSBAddrLinkVector_createIter(m_cPtr));
    }
}
