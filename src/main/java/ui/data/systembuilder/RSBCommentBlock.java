package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

/**
 * A comment placed on the canvas of a block design of the design engine.
 */
public class RSBCommentBlock extends RSBBase {

    public RSBCommentBlock(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_COMMENT_BLOCK;
    }

    /** @return the object the comment is linked to, or null */
    public RSBBlock getLinkTo() {
        long ptr = rsbi.RSBCommentBlock_getLinkTo(m_cPtr);
        // Zero from the engine means no link; any other pointer is wrapped as a plain RSBBlock,
        // whatever its engine type.
        return ptr == 0 ? null : new RSBBlock(ptr);
    }
}
