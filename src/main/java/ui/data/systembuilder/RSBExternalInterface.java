package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * An external interface of a block design of the design engine.
 */
public class RSBExternalInterface extends RSBBaseInterface {

    public RSBExternalInterface(long pointer) {
        super(pointer);
    }

    /**
     * Lets selection code tell an external interface from a block interface.
     */
    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_EXTERNAL_INTERFACE;
    }
}
