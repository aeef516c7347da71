package ui.data.timing;

import java.util.ArrayList;

import ui.data.Instance;
import ui.data.Netlist;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.ahier.AHNet;
import ui.data.common.ThinWrapper;
import ui.data.netlist.Net;
import ui.views.floorplan.NetSegment;

/**
 * A timing path of the design, in the design engine.
 */
public class Path extends ThinWrapper implements Selectable {

    public Path(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.PATH;
    }

    @Override
    public String getName() {
        return timingi.Path_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Path";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    /** @return the cells the path goes through, in order. */
    public ArrayList<Instance> getAllInstances() {
        ArrayList<Instance> instances = new ArrayList<Instance>();
        // Each engine pointer gets a fresh Instance proxy, and the list is new on every call.
        for (long cPtr : timingi.Path_getAllInstances(m_cPtr)) {
            instances.add(new Instance(cPtr));
        }
        return instances;
    }

    /** @return the nets the path goes through, in order. */
    public ArrayList<AHNet> getAllNets() {
        ArrayList<AHNet> nets = new ArrayList<AHNet>();
        for (long cPtr : timingi.Path_getAllNets(m_cPtr)) {
            // The list is typed AHNet but filled with netlist Net proxies.
            nets.add(new Net(cPtr));
        }
        return nets;
    }

    /** @return the net segments the path goes through in the netlist, in order. */
    public ArrayList<NetSegment> getAllNetSegments(Netlist netlist) {
        ArrayList<NetSegment> segments = new ArrayList<NetSegment>();
        // netlist must not be null; its pointer picks the netlist the segments come from.
        for (long cPtr : timingi.Path_getAllNetSegments(m_cPtr, netlist.getCPtr())) {
            segments.add(new NetSegment(cPtr));
        }
        return segments;
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal when they wrap the same engine pointer, so fresh proxies of one
        // path match.
        return obj instanceof Path && (((Path) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        // Hashed on the pointer alone, to agree with equals.
        return Long.hashCode(m_cPtr);
    }
}
