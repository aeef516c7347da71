package ui.data.device.model;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.device.node.Node;

/**
 * The model of a floorplan's device in the design engine.
 */
public class DeviceModel extends ThinWrapper {

    public DeviceModel(long cPtr) {
        super(cPtr);
    }

    /** @return the node a node proxy of the engine stands for. */
    public Node getNodeFromProxy(long proxy) {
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
}
