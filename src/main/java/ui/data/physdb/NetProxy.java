package ui.data.physdb;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;

/**
 * A net of the physical database that stands for a net outside the logical netlist, in the design
 * engine.
 */
public class NetProxy extends ThinWrapper implements Selectable {

    public NetProxy(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.NET_PROXY;
    }

    @Override
    public String getName() {
        return physdbi.NetProxy_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Net Proxy";
    }

    @Override
    public String getInfo(boolean html) {
        // Reads, for example, "Net Proxy: n1" for a proxy named n1; the same text is given whether
        // or not html is asked.
        return getTypeName() + ": " + getName();
    }
}
