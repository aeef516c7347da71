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
        // Every block reports this type, whatever its engine object.
        return PASelectableType.RSB_BLOCK;
    }

    /** @return true when the block may not be changed, as a block of a locked design */
    public boolean isReadOnly() {
        return rsbi.RSBBlock_isReadOnly(m_cPtr);
    }

    /** @return the design level holding the block */
    public RSBDesign getParent() {
        long ptr = rsbi.RSBBlock_getParent(m_cPtr);
        // Zero means no parent level, and null is returned.
        return ptr == 0 ? null : new RSBDesign(ptr);
    }

    /** @return true when the block's IP has its own customization window */
    public boolean hasXpiceGUI() {
        return rsbi.RSBBlock_hasXpiceGUI(m_cPtr);
    }

    /** @return the name of the IP component of the block */
    public String getComponentName() {
        return rsbi.RSBBlock_getComponentName(m_cPtr);
    }

    /** @return the VLNV of the block's IP */
    public String getVLNV() {
        return rsbi.RSBBlock_getVLNV(m_cPtr);
    }

    /** @return the text the block is shown with: its name, and its IP in parentheses */
    public String getDisplayText(ui.data.coregen.IPMgr ipMgr) {
        // ipMgr must not be null, since its pointer is read before the engine call.
        return rsbi.RSBBlock_getDisplayText(m_cPtr, ipMgr.getCPtr());
    }
}
