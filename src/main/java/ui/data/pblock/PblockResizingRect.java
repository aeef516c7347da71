package ui.data.pblock;

import ui.data.Floorplan;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.device.view.floorplan.pblock.Pblock;

/**
 * A pblock rectangle being resized from one of its sides, in the design engine.
 */
public class PblockResizingRect extends ThinWrapper {

    public PblockResizingRect(Floorplan floorplan, Pblock pblock, int side) {
        super(devmodeli.new_PblockResizingRect(floorplan.getCPtr(), pblock == null ? 0 : pblock.getCPtr(), side));
    }
}
