package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * The lock state of an IP instance, in the design engine: whether it may be changed.
 */
public class IPLock extends ThinWrapper {

    public IPLock(long pointer) {
        super(pointer);
    }

    /** @return false when the instance is locked, as one made by an older version of its IP */
    public boolean allowParameterize() {
        // Inverts the engine's locked flag.
        return !coregenCommon.IPLock_isLocked(m_cPtr);
    }
}
