package ui.data.blockmodel;

import ui.data.common.ThinWrapper;

/**
 * The engine's manager of the NoC view of a project: it hands out the design's block model.
 */
public class NocViewMgr extends ThinWrapper {

    public NocViewMgr(long cPtr) {
        super(cPtr);
    }

    /** @return the top block of the design's block model, or null when there is none. */
    public DesignBlock getBlockModel(boolean update) {
        // update is passed to the engine unchanged. A zero pointer means there is no block model.
        long cPtr = blockmodeli.NocViewMgr_getBlockModel(m_cPtr, update);
        return cPtr == 0 ? null : new DesignBlock(cPtr);
    }
}
