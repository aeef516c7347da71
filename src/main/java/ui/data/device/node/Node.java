package ui.data.device.node;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A routing node of the device, in the design engine.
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
        return devmodeli.Node_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Node";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }
}
