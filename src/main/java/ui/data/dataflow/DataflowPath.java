/*
 * Wraps a dataflow path held by the native engine behind the pointer m_cPtr, so that it can be
 * selected and named like other design objects. Each query passes the pointer to dataflowi. The
 * list getters wrap every returned pointer in a new Instance or Net, and equality and hashing use
 * the pointer alone.
 */
package ui.data.dataflow;

import java.util.ArrayList;

import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.ahier.AHNet;
import ui.data.common.ThinWrapper;
import ui.data.netlist.Net;

/**
 * A path of the design's dataflow, in the design engine.
 */
public class DataflowPath extends ThinWrapper implements Selectable {

    public DataflowPath(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.DATAFLOW_PATH;
    }

    @Override
    public String getName() {
        return dataflowi.DataflowPath_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Dataflow Path";
    }

    /**
     * Ignores html: a path named p0 gives "Dataflow Path: p0" either way.
     */
    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    /** @return the cells the path goes through. */
    public ArrayList<Instance> getAllInstances() {
        ArrayList<Instance> instances = new ArrayList<Instance>();
        for (long cPtr : dataflowi.DataflowPath_getAllInstances(m_cPtr)) {
            instances.add(new Instance(cPtr));
        }
        return instances;
    }

    /** @return the nets the path goes through. */
    public ArrayList<AHNet> getAllNets() {
        ArrayList<AHNet> nets = new ArrayList<AHNet>();
        for (long cPtr : dataflowi.DataflowPath_getAllNets(m_cPtr)) {
            // Each pointer becomes a Net, which the list holds as an AHNet.
            nets.add(new Net(cPtr));
        }
        return nets;
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers made for the same engine pointer count as equal, so a path fetched twice is
        // not held twice in a set; hashCode hashes that same pointer to keep the two methods
        // consistent.
        return obj instanceof DataflowPath && (((DataflowPath) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
