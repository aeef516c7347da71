package ui.dlg.configuration;

import java.util.ArrayList;
import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.partition.partitioni;
import ui.utils.collection.couples.Pair;

/**
 * A configuration of a reconfigurable project: the module that fills each partition instance, in
 * the design engine.
 */
public class PartitionConfiguration extends ThinWrapper {

    /**
     * Wraps the engine handle cPtr.
     */
    public PartitionConfiguration(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return partitioni.PRConfig_getName(m_cPtr);
    }

    public void setName(String name) {
        partitioni.PRConfig_setName(m_cPtr, name);
    }

    /** @return true when the configuration changed since its runs were made */
    public boolean isModified() {
        return partitioni.PRConfig_isModified(m_cPtr);
    }

    /** @return true when a module of the configuration changed since its runs were made */
    public boolean containsModifiedRM() {
        return partitioni.PRConfig_containsModifiedRM(m_cPtr);
    }

    /** @return each partition instance of the configuration with the module filling it */
    public List<Pair<String, ReconfigModule>> getRMList() {
        List<Pair<String, ReconfigModule>> list = new ArrayList<Pair<String, ReconfigModule>>();
        String[] instances = partitioni.PRConfig_getInstances(m_cPtr);
        long[] modules = partitioni.PRConfig_getReconfigModules(m_cPtr);
        // Instances and modules are paired by position. Entries beyond the shorter array are
        // dropped, so 3 instances and 2 modules give 2 pairs.
        for (int i = 0; i < instances.length && i < modules.length; i++) {
            // A new module wrapper is made on each call.
            list.add(new Pair<String, ReconfigModule>(instances[i], new ReconfigModule(modules[i])));
        }
        return list;
    }

    @Override
    public String toString() {
        // The name is what lists, cells and combo boxes show.
        return getName();
    }
}
