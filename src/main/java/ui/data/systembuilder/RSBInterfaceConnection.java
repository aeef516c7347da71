package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * A connection between interfaces of a block design of the design engine.
 */
public class RSBInterfaceConnection extends RSBBase {

    public RSBInterfaceConnection(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_INTERFACE_CONN;
    }
}
