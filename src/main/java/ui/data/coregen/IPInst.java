package ui.data.coregen;

import ui.data.common.ThinWrapper;

/**
 * An instance of an IP in a project, in the design engine.
 */
public class IPInst extends ThinWrapper {

    public IPInst(long pointer) {
        super(pointer);
    }

    /** @return the identifier of the instance's IP, or null when the engine knows none */
    public VersionedIdentifier getVersionedIdentifier() {
        String vlnv = coregenCommon.IPInst_getVLNV(m_cPtr);
        return vlnv.isEmpty() ? null : new VersionedIdentifier(vlnv);
    }
}
