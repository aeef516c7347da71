package ui.data.device.bel;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.device.site.Site;

/**
 * A place location: a BEL element in a given site, where a cell can be placed.
 */
public class PlaceLoc implements Selectable {

    private final Site m_site;
    private final BelElement m_belElement;

    /**
     * Neither argument is checked; a null site or BEL element makes getName, equals and hashCode
     * throw.
     */
    public PlaceLoc(Site site, BelElement belElement) {
        m_site = site;
        m_belElement = belElement;
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.PLACE_LOC;
    }

    /** @return the site name and the BEL element name, as "site/bel". */
    @Override
    public String getName() {
        return m_site.getName() + "/" + m_belElement.getName();
    }

    @Override
    public String getTypeName() {
        return "Place Location";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    /**
     * Equal when both the sites and the BEL elements are equal, and for each that means the same
     * engine pointer.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PlaceLoc && ((PlaceLoc) obj).m_site.equals(m_site)
                && ((PlaceLoc) obj).m_belElement.equals(m_belElement);
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with the factor 31, so equal locations hash alike; e.g. site hash 2
        // and BEL hash 5 give 67.
        return m_site.hashCode() * 31 + m_belElement.hashCode();
    }

    public Site getSite() {
        return m_site;
    }

    public BelElement getBelElement() {
        return m_belElement;
    }
}
