package ui.data.device.pkge;

import ui.data.common.ThinWrapper;

/**
 * A pin of the device package, in the design engine.
 */
public class PackagePin extends ThinWrapper {

    /**
     * Wraps the pointer as given; the getPackagePin methods turn zero into null before they wrap.
     */
    public PackagePin(long cPtr) {
        super(cPtr);
    }
}
