package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * An external port of a block design of the design engine.
 */
public class RSBExternalPort extends RSBBase {

    public RSBExternalPort(long pointer) {
        super(pointer);
    }

    /**
     * Marks the proxy as an external port, unlike RSBBlockPort, which sits on a block.
     */
    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_EXTERNAL_PORT;
    }
}
