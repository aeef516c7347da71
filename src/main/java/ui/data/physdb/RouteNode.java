package ui.data.physdb;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A node of a net's route in the physical database of the design engine.
 */
public class RouteNode extends ThinWrapper implements Selectable {

    public RouteNode(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.NODE;
    }

    @Override
    public String getName() {
        // The name is read through the device model's functions, not the physical database's.
        return devmodeli.RouteNode_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Route Node";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    /** @return the device node the route node stands on. */
    public ui.data.device.node.Node getNode() {
        // A new device-node wrapper is made on each call, so two calls give distinct Java objects.
        return new ui.data.device.node.Node(devmodeli.RouteNode_getNode(m_cPtr));
    }
}
