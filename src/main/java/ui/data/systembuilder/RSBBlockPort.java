package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * A port of a block of a block design of the design engine.
 */
public class RSBBlockPort extends RSBBase {

    public RSBBlockPort(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_BLOCK_PORT;
    }
}
