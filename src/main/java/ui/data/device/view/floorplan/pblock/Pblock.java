package ui.data.device.view.floorplan.pblock;

import ui.data.common.ThinWrapper;

/**
 * A Pblock of the floorplan (a region of the device for cells), in the design engine.
 */
public class Pblock extends ThinWrapper {

    public Pblock(long cPtr) {
        super(cPtr);
    }
}
