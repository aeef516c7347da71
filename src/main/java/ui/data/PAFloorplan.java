package ui.data;

/**
 * The floorplan of a design in the design tool.
 */
public class PAFloorplan extends Floorplan {

    public PAFloorplan(long cPtr) {
        super(cPtr);
    }

    /** @return the netlist of the floorplan's design. */
    public Netlist getNetlist() {
        // Makes a new Netlist wrapper on each call, so compare it with equals.
        return new Netlist(ui.data.device.devmodeli.Floorplan_getNetlist(m_cPtr));
    }
}
