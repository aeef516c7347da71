package ui.data.device;

import ui.data.common.ThinWrapper;

/**
 * A node of the engine's tree of architectures, families and parts.
 */
public class PartNode extends ThinWrapper {

    public PartNode(long cPtr) {
        super(cPtr);
    }

    /** @return true when the node is hidden from the user. */
    public boolean isHidden() {
        // Asks the engine on every call; nothing is cached here.
        return part.HDPAPartNode_isHidden(m_cPtr);
    }
}
