package ui.data.device.pkge;

import ui.data.common.ThinWrapper;
import ui.data.device.pkg;
import ui.data.device.bel.Bel;

/**
 * The package of the device of a floorplan, in the design engine.
 */
public class DevicePackage extends ThinWrapper {

    public DevicePackage(long cPtr) {
        super(cPtr);
    }

    /** @return true for a package of the 8-series or a newer architecture. */
    public boolean is8orNewer() {
        return pkg.Package_is8orNewer(m_cPtr);
    }

    /** @return the package pin bonded to the BEL, or null. */
    public PackagePin getPackagePin(Bel bel) {
        long cPtr = pkg.Package_getPackagePin(m_cPtr, bel.getCPtr());
        // A zero pointer from the engine means no pin is bonded, and it becomes null.
        return cPtr == 0 ? null : new PackagePin(cPtr);
    }
}
