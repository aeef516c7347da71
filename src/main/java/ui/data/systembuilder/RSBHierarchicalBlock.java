package ui.data.systembuilder;

import java.util.ArrayList;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

/**
 * A hierarchical block of a block design of the design engine: a block holding a design of its own.
 */
public class RSBHierarchicalBlock extends RSBBlock {

    public RSBHierarchicalBlock(long pointer) {
        super(pointer);
    }

    /**
     * Overrides the RSBBlock type, so selection treats the block as hierarchical.
     */
    @Override
    public SelectableType getObjectType() {
        return PASelectableType.RSB_HIERBLOCK;
    }

    /** @return true when the block is a block design container */
    public boolean isBlockContainer() {
        return rsbi.RSBHierarchicalBlock_isBlockContainer(m_cPtr);
    }

    /** @return the names of the sources of the block's variants */
    public ArrayList<String> getAllVariants() {
        // Copied into a new ArrayList, so callers can change the list without changing the
        // engine's.
        return new java.util.ArrayList<String>(rsbi.RSBHierarchicalBlock_getAllVariants(m_cPtr));
    }

    /** @return the design level the block holds */
    public RSBDesign getDesign() {
        long ptr = rsbi.RSBHierarchicalBlock_getDesign(m_cPtr);
        // Zero from the engine means no design and gives null.
        return ptr == 0 ? null : new RSBDesign(ptr);
    }

    /** @return the name of the source of the active variant */
    public String getActiveVariantSourceBd() {
        return rsbi.RSBHierarchicalBlock_getActiveVariantSourceBd(m_cPtr);
    }
}
