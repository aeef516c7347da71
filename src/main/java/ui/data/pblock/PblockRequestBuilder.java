package ui.data.pblock;

import ui.data.Floorplan;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * Gathers the changes to a pblock's ranges into one request, in the design engine.
 */
public class PblockRequestBuilder extends ThinWrapper {

    /** Location mode: the cells' location constraints are all kept. */
    public static final int KeepAll = devmodeli.get_PblockRequestBuilder_KeepAll();

    public PblockRequestBuilder(Floorplan floorplan) {
        super(devmodeli.new_PblockRequestBuilder(floorplan.getCPtr()));
    }

    /** Sets what becomes of the location constraints of the cells the change leaves outside. */
    public void setLocMode(int locMode) {
        devmodeli.PblockRequestBuilder_setLocMode(m_cPtr, locMode);
    }

    /** @return the request of the changes gathered. */
    public PblockMoveRequest getMoveRequest() {
        return new PblockMoveRequest(devmodeli.PblockRequestBuilder_getMoveRequest(m_cPtr));
    }
}
