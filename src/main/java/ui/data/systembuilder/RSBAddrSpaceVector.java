/*
 * Wraps an engine vector of address spaces and releases it through rsbi in deleteCObject.
 */
package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * A vector of address spaces of the design engine.
 */
public class RSBAddrSpaceVector extends Wrapper {

    public RSBAddrSpaceVector(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrSpaceVector(m_cPtr);
    }

    /**
     * Unlike the segment vector, the iterator made here keeps no reference to this vector.
     */
    public RSBAddrSpaceIter createIter() {
        return new RSBAddrSpaceIter(rsbi.RSBAddrSpaceVector_createIter(m_cPtr));
    }
}
