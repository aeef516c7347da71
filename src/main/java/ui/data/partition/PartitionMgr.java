/*
 * Answers questions about the project's partitions by forwarding each call, with the engine
 * pointer taken at construction, to the partitioni function of the same name. Pointers the engine
 * returns are turned into new Java wrapper objects.
 */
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
        // The engine reports no active configuration as an empty name. Mapping that to null lets
        // callers test for one value only.
        return name.isEmpty() ? null : name;
    }
    public java.util.List<ui.dlg.configuration.PartitionDefinition> getPartitionDefs() {
        java.util.List<ui.dlg.configuration.PartitionDefinition> defs = new java.util.ArrayList<ui.dlg.configuration.PartitionDefinition>();
        // Each pointer becomes a new PartitionDefinition, kept in the engine's order, so every
        // call builds a fresh list.
        for (long cPtr : partitioni.PartitionMgr_getPartitionDefs(m_cPtr)) {
            defs.add(new ui.dlg.configuration.PartitionDefinition(cPtr));
        }
        return defs;
    }

    /** @return the project's configurations */
    public java.util.List<ui.dlg.configuration.PartitionConfiguration> getPRConfigs() {
        java.util.List<ui.dlg.configuration.PartitionConfiguration> configs = new java.util.ArrayList<ui.dlg.configuration.PartitionConfiguration>();
        for (long cPtr : partitioni.PartitionMgr_getPRConfigs(m_cPtr)) {
            configs.add(new ui.dlg.configuration.PartitionConfiguration(cPtr));
        }
        return configs;
    }
}
