package ui.data.partition;

import ui.data.common.ThinWrapper;

/**
 * The partitions of a reconfigurable project and its configurations, in the design engine.
 */
public class PartitionMgr extends ThinWrapper {

    public PartitionMgr(long cPtr) {
        super(cPtr);
    }

    public boolean rmHasPartitionDefInstances() {
        return partitioni.PartitionMgr_rmHasPartitionDefInstances(m_cPtr);
    }

    public int getPartitionDefsSize() {
        return partitioni.PartitionMgr_getPartitionDefsSize(m_cPtr);
    }

    /** @return the name of the active configuration, or null when none is active. */
    public String getCurrentPRconfig() {
        String name = partitioni.PartitionMgr_getCurrentPRconfig(m_cPtr);
        return name.isEmpty() ? null : name;
    }
}
