package ui.data.pblock;

import ui.data.common.ThinWrapper;

/**
 * A request to change a pblock's ranges, as a request builder made it, in the design engine.
 */
public class PblockMoveRequest extends ThinWrapper {

    /**
     * This object holds only the engine pointer; PblockRequestBuilder.getMoveRequest makes it.
     */
    public PblockMoveRequest(long cPtr) {
        super(cPtr);
    }
}
