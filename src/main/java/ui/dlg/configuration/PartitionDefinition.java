package ui.dlg.configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.partition.partitioni;

/**
 * A partition definition of a reconfigurable project: its instances in the design and the
 * reconfigurable modules that may fill them, in the design engine.
 */
public class PartitionDefinition extends ThinWrapper {

    public PartitionDefinition(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return partitioni.PartitionDef_getName(m_cPtr);
    }

    /** @return the names of the definition's instances in the design */
    public List<String> getInstances() {
        // A fresh, changeable list on each call, so callers may change it without touching the
        // engine.
        return new ArrayList<String>(Arrays.asList(partitioni.PartitionDef_getInstances(m_cPtr)));
    }

    public List<ReconfigModule> getReconfigModules() {
        List<ReconfigModule> modules = new ArrayList<ReconfigModule>();
        // A new wrapper for each module, in the engine's order, on every call.
        for (long cPtr : partitioni.PartitionDef_getReconfigModules(m_cPtr)) {
            modules.add(new ReconfigModule(cPtr));
        }
        return modules;
    }

    @Override
    public String toString() {
        // Shown by its name.
        return getName();
    }
}
