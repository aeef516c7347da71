package ui.data.device.site;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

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

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Site && (((Site) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
