package ui.data.place;

import ui.data.common.ThinWrapper;

/**
 * The placement of a design, in the design engine: where its cells and pins stand on the device.
 */
public class PlaceApi extends ThinWrapper {

    public PlaceApi(long cPtr) {
        // Holds only the engine pointer; it adds nothing to the base wrapper.
        super(cPtr);
    }
}
