package ui.data.systembuilder;

import ui.data.common.Wrapper;
import ui.data.rsbi;

/**
 * A set of address path masters of the design engine.
 */
public class RSBAddrPathSet extends Wrapper {

    public RSBAddrPathSet(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    @Override
    public void deleteCObject() {
        rsbi.delete_RSBAddrPathSet(m_cPtr);
    }

    public RSBAddrPathIter createIter() {
        // The iterator owns its engine object, whatever flag this set has.
        return new RSBAddrPathIter(rsbi.RSBAddrPathSet_createIter(m_cPtr));
    }
}
