package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * A design level of a system, in the design engine.
 */
public class RSBDesign extends ThinWrapper {

    public RSBDesign(long pointer) {
        super(pointer);
    }

    /** @return a name for a new block from the base name that no child block has yet */
    public String generateChildBlockName(String baseName) {
        return rsbi.RSBDesign_generateChildBlockName(m_cPtr, baseName);
    }
}
