/*
 * Wraps an engine set of address networks and releases it through rsbi in deleteCObject.
 */
package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * A set of address networks of the design engine.
 */
public class RSBAddrNetworkSet extends Wrapper {

    public RSBAddrNetworkSet(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrNetworkSet(m_cPtr);
    }

    /**
     * The iterator is made owning its own engine object, apart from the set.
     */
    public RSBAddrNetworkIter createIter() {
        return new RSBAddrNetworkIter(rsbi.RSBAddrNetworkSet_createIter(m_cPtr));
    }
}
