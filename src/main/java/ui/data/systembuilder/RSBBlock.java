package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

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

    /** @return true when the block may not be changed, as a block of a locked design */
    public boolean isReadOnly() {
        return rsbi.RSBBlock_isReadOnly(m_cPtr);
    }
}
