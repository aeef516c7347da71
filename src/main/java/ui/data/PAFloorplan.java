package ui.data;

/**
 * The floorplan of a design in the design tool.
 */
public class PAFloorplan extends Floorplan {

    public PAFloorplan(long cPtr) {
        super(cPtr);
    }
}
