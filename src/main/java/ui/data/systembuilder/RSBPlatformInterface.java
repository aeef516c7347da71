package ui.data.systembuilder;

import ui.data.PASelectableType;
import ui.data.SelectableType;
import ui.data.rsbi;

/**
 * An interface of a block that a platform of a block design of the design engine offers.
 */
public class RSBPlatformInterface extends RSBBaseInterface {

    public RSBPlatformInterface(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        // Lets selection code tell a platform interface from block and external interfaces.
        return PASelectableType.RSB_PLATFORM_INTERFACE;
    }

    /** @return true when the platform offers the interface */
    public boolean isEnabled() {
        return rsbi.RSBPlatformInterface_isEnabled(m_cPtr);
    }

    /** @return the port the interface stands for, or null when it stands for a block interface */
    public RSBBlockPort getPort() {
        long ptr = rsbi.RSBPlatformInterface_getPort(m_cPtr);
        // Zero from the engine means no port and gives null.
        return ptr == 0 ? null : new RSBBlockPort(ptr);
    }

    /** @return the block offering the interface */
    public RSBBlock getBlock() {
        long ptr = rsbi.RSBPlatformInterface_getBlock(m_cPtr);
        return ptr == 0 ? null : new RSBBlock(ptr);
    }

    /** @return the kind of the interface */
    public RSBPlatformIntfType getType() {
        // The engine's number indexes RSBPlatformIntfType in declaration order, so that order must
        // match the engine's numbering.
        return RSBPlatformIntfType.swigToEnum(rsbi.RSBPlatformInterface_getType(m_cPtr));
    }
}
