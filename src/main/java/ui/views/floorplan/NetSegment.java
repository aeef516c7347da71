package ui.views.floorplan;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.netlist.Net;

/**
 * A segment of a net as the views show it, in the design engine.
 */
public class NetSegment extends ThinWrapper implements Selectable {

    /**
     * cPtr is the engine's handle for the segment.
     */
    public NetSegment(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.NET_SEGMENT;
    }

    @Override
    public String getName() {
        return floorplani.NetSegment_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Net Segment";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    /** @return the net the segment belongs to, or null. */
    public Net getNet() {
        long cPtr = floorplani.NetSegment_getNet(m_cPtr);
        // A zero handle means the segment has no net.
        return cPtr == 0 ? null : new Net(cPtr);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when they hold the same handle. hashCode uses that handle as
        // well, so the two agree.
        return obj instanceof NetSegment && (((NetSegment) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
