package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * A block of a system, in the design engine.
 */
public class RSBBlock extends RSBBase {

    public RSBBlock(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_BLOCK;
    }
}
