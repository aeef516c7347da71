package ui.data.device.model;

import java.util.ArrayList;
import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.device.node.Node;
import ui.data.device.site.Site;

/**
 * The model of a floorplan's device in the design engine.
 */
public class DeviceModel extends ThinWrapper {

    public DeviceModel(long cPtr) {
        super(cPtr);
    }

    /** @return the node a node proxy of the engine stands for. */
    public Node getNodeFromProxy(long proxy) {
        // The proxy is an engine handle passed through unchanged; each call wraps the result in a
        // new Node.
        return new Node(devmodeli.DeviceModel_getNodeFromProxy(m_cPtr, proxy));
    }

    /** @return the number of tile columns of the device. */
    public int getNumColumns() {
        return devmodeli.DeviceModel_getNumColumns(m_cPtr);
    }

    /** @return the number of tile rows of the device. */
    public int getNumRows() {
        return devmodeli.DeviceModel_getNumRows(m_cPtr);
    }

    /** @return the number of super logic regions (SLRs) of the device. */
    public int getNumSLRs() {
        return devmodeli.DeviceModel_getNumSLRs(m_cPtr);
    }

    /** @return the sites of the tile in the column and row. */
    public List<Site> getSites(int column, int row) {
        List<Site> sites = new ArrayList<Site>();
        // The engine returns an array of site pointers; an empty array gives an empty list, and
        // each site gets a new wrapper.
        for (long site : devmodeli.DeviceModel_getSites(m_cPtr, column, row)) {
            sites.add(new Site(site));
        }
        return sites;
    }
}
