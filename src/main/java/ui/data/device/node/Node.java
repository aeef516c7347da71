package ui.data.device.node;

import java.awt.Rectangle;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.physdb.RouteApi;
import ui.data.device.devmodeli;

/**
 * A routing node of the device: a wire that runs through one or more tiles, in the design engine.
 * A net gap node stands for a part of a route still to be found.
 */
public class Node extends ThinWrapper implements Selectable {

    public Node(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.NODE;
    }

    @Override
    public String getName() {
        return nodei.Node_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Node";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    public boolean isNetGap() {
        return nodei.Node_isNetGap(m_cPtr);
    }

    /** @return true when a net of the routing uses the node. */
    public boolean hasNet(RouteApi routeApi) {
        // Asks only about the given routing; a null routeApi throws before the engine call.
        return nodei.Node_hasNet(m_cPtr, routeApi.getCPtr());
    }

    /** @return the bounds of the node on the device, in device coordinates, or null when unknown. */
    public Rectangle getBounds() {
        int[] bounds = nodei.Node_getBounds(m_cPtr);
        // The array is read as x, y, width and height, as Rectangle takes them. For example {20,
        // 30, 10, 40} spans x 20 to 30 and y 30 to 70.
        return bounds == null ? null : new Rectangle(bounds[0], bounds[1], bounds[2], bounds[3]);
    }
}
