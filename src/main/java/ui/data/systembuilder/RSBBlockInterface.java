package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * An interface of a block of a block design of the design engine.
 */
public class RSBBlockInterface extends RSBBaseInterface {

    public RSBBlockInterface(long pointer) {
        super(pointer);
    }

    /**
     * Lets selection code tell a block interface from an external or platform interface.
     */
    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_BLOCK_INTERFACE;
    }
}
