package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

/**
 * A block of a block design of the design engine, as an address path reaches it.
 */
public class RSBReposBlock extends RSBBase {

    public RSBReposBlock(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        // Reports RSB_BLOCK, the same type name that RSBTypeFactory maps back to this class.
        return PASelectableType.RSB_BLOCK;
    }

    /** @return true when the block can be opened as a block design of its own */
    public boolean canOpenAsBD() {
        return rsbi.RSBReposBlock_canOpenAsBD(m_cPtr);
    }

    /** @return true when the block refers to another block design */
    public boolean isReferenceBDBlk() {
        return rsbi.RSBReposBlock_isReferenceBDBlk(m_cPtr);
    }
}
