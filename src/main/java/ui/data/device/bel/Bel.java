package ui.data.device.bel;

import ui.data.Floorplan;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.TclAny;
import ui.data.common.TclObject;
import ui.data.common.Wrapper;
import ui.data.device.devmodeli;
import ui.data.device.pkge.PackagePin;
import ui.data.device.site.Site;
import ui.data.device.site.SitePin;
import ui.data.device.site.SiteType;
import ui.data.device.tile.Tile;
import ui.utils.Strings;

/**
 * The Java representation of the Database BEL
 *
 */
public class Bel extends Wrapper implements Selectable, Comparable<Bel>, TclObject
{
    /**
     * Constructor.
     * 
     * @param cPtr
     */
    public Bel(long cPtr)
    {
        // Creates a new native Bel from the pointer, and this wrapper owns it and frees it through
        // deleteCObject.
        this(devmodeli.new_Bel(cPtr), /* cMemoryOwn */true);
    }

    /**
     * Constructor.
     * 
     * @param cPtr
     * @param cMemoryOwn
     */
    public Bel(long cPtr, boolean cMemoryOwn)
    {
        super(cPtr, cMemoryOwn);
    }

    /**
     * Constructor.
     * 
     * @param belElement
     * @param site
     */
    public Bel(BelElement belElement, Site site)
    {
        // Builds the native Bel from the element and the site, so neither argument may be null.
        super(devmodeli.new_BelFromSiteAndElement(belElement.getCPtr(), site.getCPtr()));
    }

    /** Implements the deleteFunction for Java wrapper intance deletion  */
    @Override
    public void deleteCObject()
    {
        devmodeli.delete_Bel(m_cPtr);
    }

    /**
     * @return the site index
     */
    public int getSiteIndex()
    {
        return devmodeli.Bel_getSiteIndex(m_cPtr);
    }

    /**
     * @return the element index
     */
    public int getElementId()
    {
        return devmodeli.Bel_getElementId(m_cPtr);
    }

    /**
     * @return the parent site
     */
    public Site getSite()
    {
        return new Site(devmodeli.Bel_getSite(m_cPtr));
    }

    /**
     * @return the parent site's tile
     */
    public Tile getTile()
    {
        return getSite().getTile();
    }

    /**
     * @return the BEL element. May be null.
     */
    public BelElement getBelElement()
    {
        long cPtr = devmodeli.Bel_getElement(m_cPtr);
        return cPtr == 0 ? null : new BelElement(cPtr);
    }

    /**
     * Returns the package pin related to this bel.
     * @param fp The floorplan to resolve the BEL against
     * @return The package pin for this bel.
     */
    public PackagePin getPackagePin(Floorplan fp)
    {
        // Packages that are 8-series or newer resolve the pin through the package using this BEL.
        // Older packages resolve it through the parent site.
        return fp.getDevicePackage().is8orNewer() ?
            fp.getDevicePackage().getPackagePin(this) : getSite().getPackagePin(fp);
    }

    /**
     * @return the Site Type containing this element
     */
    public SiteType getSiteType()
    {
        return new SiteType(devmodeli.Bel_getSiteType(m_cPtr));
    }

    /**
     * @return true if Site Type returned by getSiteType is the alternate
     *          site type for the Site.
     */
    public boolean isAlternateSiteType()
    {
        return devmodeli.Bel_isAlternateSiteType(m_cPtr);
    }

    /**
     * Get the C pointer to this object's proxy
     *
     * @return proxy's C pointer
     */
    public long getProxyCPtr()
    {
        return devmodeli.Bel_getProxy(m_cPtr);
    }

    /**
     * Provide a single place-loc object corresponding to a bel.
     * @return a place-loc, or null if there is no BEL element.
     */
    public PlaceLoc getPlaceLoc()
    {
        BelElement be = getBelElement();
        // Returns null rather than a PlaceLoc without an element, matching getBelElement.
        return be == null ? null : new PlaceLoc(getSite(), be);
    }

    /**
     * Checks whether Bel is a routing Bel.
     *
     * @return true if this is routing Bel.
     */
    public boolean isRbel()
    {
        return devmodeli.Bel_isRbel(m_cPtr);
    }

    /**
     * Checks whether Bel is a functional Bel.
     *
     * @return true if Bel is a functional Bel.
     */
    public boolean isBel()
    {
        return devmodeli.Bel_isBel(m_cPtr);
    }

    /**
     * Checks whether current Bel is test or reserved and not placeable.
     *
     * @return <code>true</code> if Bel is test or reserved and not placeable
     */
    public boolean isTestOrReservedAndNotPlaceable() {
        // Test or reserved BELs are excluded only when they also cannot be placed.
        return (isTest()||isReserved())&&!isPlaceable();
    }
    /**
     * Checks whether current Bel is test or reserved.
     *
     * @return <code>true</code> if Bel is test or reserved
     */
    public boolean isTestOrReserved() {
        return isTest()||isReserved();
    }
    /**
     * Checks whether current Bel is for testing.
     *
     * @return <code>true</code> if Bel is for testing
     */
    public boolean isTest()
    {
        return devmodeli.Bel_isTest(m_cPtr);
    }

    /**
     * Checks whether current Bel is reserved.
     *
     * @return <code>true</code> if Bel is reserved
     */
    public boolean isReserved()
    {
        return devmodeli.Bel_isReserved(m_cPtr);
    }

    /**
     * Checks whether current Bel is bad.
     *
     * @return <code>true</code> if Bel is bad
     */
    public boolean isBad()
    {
        return devmodeli.Bel_isBad(m_cPtr);
    }

    /**
     * Whether this element of a bel is enabled or not
     * @return true if this BEL can be used
     */
    public boolean isEnabled()
    {
        return devmodeli.Bel_isEnabled(m_cPtr);
    }
    
    /**
     * Identifies if a site bel can be selected by the editor and user.
     * @return true if this bel can be placed upon
     */
    public boolean isPlaceable()
    {
        return devmodeli.Bel_isPlaceable(m_cPtr);
    }

    /** Returns a non-test, non-bad SitePin at a given BelPin index. 
     * Return null if a SitePin doesn't exist at that index. */
    public SitePin getSitePin(int index) {
        // The pin is not owned by this wrapper. Missing, bad and test pins are hidden from
        // callers by returning null.
        SitePin sp = new SitePin(devmodeli.Bel_getPin(m_cPtr, index),
            /*ownObject*/false);
        return sp.getCPtr() == 0 || sp.isBad() || sp.isTest() ? null : sp;
    }

    /** Returns a non-test, non-bad SitePin at a given BelPin name.
     * Return null if a SitePin doesn't exist at that name. */
    public SitePin getPinByName(String name) {
        SitePin sp = new SitePin(devmodeli.Bel_getPinByName(m_cPtr, name),
            /*ownObject*/false);
        return sp.getCPtr() == 0 || sp.isBad() || sp.isTest() ? null : sp;
    }

        
    @Override
    public String getName()
    {
        return devmodeli.Bel_getName(m_cPtr);
    }

    /**
     * @return The full hierarchical name of the BEL
     */
    public String getHierarchicalName()
    {
        return devmodeli.Bel_getHierarchicalName(m_cPtr);
    }

    public String getSelectableName(Object contextObj)
    {
        return getHierarchicalName();
    }

    @Override
    public RDISelectableType getObjectType()
    {
        return RDISelectableType.BEL;
    }

    @Override
    public String getTypeName()
    {
        return getObjectType().getName();
    }

    /**
     * The number of pins on this BEL.
     * @return The number of pins.
     */
    public int getNumPins()
    {
        return (int) devmodeli.Bel_getNumPins(m_cPtr);
    }

    /**
     * The number of pins that are inputs.
     * @return The number of pins.
     */
    public int getNumInputs()
    {
        return (int) devmodeli.Bel_getNumInputs(m_cPtr);
    }

    /**
     * The number of pins that are outputs.
     * @return The number of pins.
     */
    public int getNumOutputs()
    {
        return (int) devmodeli.Bel_getNumOutputs(m_cPtr);
    }

    /**
     * The number of pins that are bidir.
     * @return The number of pins.
     */
    public int getNumBidir()
    {
        return (int) devmodeli.Bel_getNumBidir(m_cPtr);
    }

    
    /* (non-Javadoc)
     * @see ui.data.Selectable#getInfo(boolean)
     */
    @Override
    public String getInfo(boolean html) {
        return "BEL: " + getName();
    }
    
    @Override
    public String toString() {
        return getInfo(/* html */true);
    }

    @Override
    public int compareTo(Bel otherBel) {
        // Sorts names in natural order, so "A2" comes before "A10". Only the name is compared,
        // while equals also uses site and element.
        return Strings.getNaturalComparator().compare(getName(),
                otherBel.getName());
    }

    @Override
    public boolean equals(Object o) {
        // Two BELs are equal when they have the same site and the same element id, whatever the
        // native pointer.
        return o instanceof Bel &&
            getSite().equals(((Bel)o).getSite()) &&
            getElementId() == ((Bel)o).getElementId();
    }
    @Override
    public int hashCode() {
        // Consistent with equals, because it uses only the site hash and the element id.
        return getSite().hashCode() + getElementId();
    }

    @Override
    public TclAny getTclAny() {
        TclAny any = new TclAny();
        // A bad BEL yields an empty TclAny instead of calling into the native side.
        if (!isBad()) {
            devmodeli.getTclAnyForBel(getProxyCPtr(), any.getCPtr());
        }
        return any;
    }
}
