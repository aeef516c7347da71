package ui.dlg.configuration;

import ui.data.common.ThinWrapper;
import ui.data.partition.partitioni;

/**
 * A reconfigurable module: one of the designs that may fill a partition, in the design engine.
 */
public class ReconfigModule extends ThinWrapper {

    public ReconfigModule(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return partitioni.ReconfigModule_getName(m_cPtr);
    }

    @Override
    public String toString() {
        // Shown by its name in lists and combo boxes.
        return getName();
    }
}
