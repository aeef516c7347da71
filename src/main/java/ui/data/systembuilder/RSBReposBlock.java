package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;

/**
 * A block of a block design of the design engine, as an address path reaches it.
 */
public class RSBReposBlock extends RSBBase {

    public RSBReposBlock(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_BLOCK;
    }
}
