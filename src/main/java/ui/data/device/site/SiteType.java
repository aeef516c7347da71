package ui.data.device.site;

import ui.data.common.ThinWrapper;

/**
 * A type of site of the device, in the design engine.
 */
public class SiteType extends ThinWrapper {

    /**
     * Wraps the engine pointer as given; no zero check is made.
     */
    public SiteType(long cPtr) {
        super(cPtr);
    }
}
