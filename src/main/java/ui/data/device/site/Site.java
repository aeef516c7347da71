package ui.data.device.site;

import ui.data.Floorplan;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.device.pkge.PackagePin;
import ui.data.device.tile.Tile;

/**
 * A site of the device, in the design engine.
 */
public class Site extends ThinWrapper implements Selectable {

    public Site(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.SITE;
    }

    @Override
    public String getName() {
        return devmodeli.Site_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Site";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    /**
     * Identity is the engine pointer, so two wrappers of one site are equal and hash alike, and
     * PlaceLoc's equality relies on this.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Site && (((Site) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }

    /** @return the tile the site is in. */
    public Tile getTile() {
        return new Tile(devmodeli.Site_getTile(m_cPtr));
    }

    /** @return the package pin bonded to the site in the floorplan's package, or null. */
    public PackagePin getPackagePin(Floorplan fp) {
        // The pin is looked up in the floorplan's own package, so the answer depends on the
        // floorplan; zero becomes null.
        long cPtr = devmodeli.Site_getPackagePin(m_cPtr, fp.getDevicePackage().getCPtr());
        return cPtr == 0 ? null : new PackagePin(cPtr);
    }
}
