package ui.data.device.view.floorplan;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.netlist.Terminal;

/**
 * The partition pins of a floorplan, in the design engine: the ports on the boundary of a
 * reconfigurable partition.
 */
public class PartitionPinMgr extends ThinWrapper {

    public PartitionPinMgr(long cPtr) {
        super(cPtr);
    }

    /**
     * Asks the engine about this one terminal; a null terminal throws before the call.
     */
    public boolean isPartitionPin(Terminal terminal) {
        return devmodeli.PartitionPinMgr_isPartitionPin(m_cPtr, terminal.getCPtr());
    }
}
