package ui.data.netlist;

import ui.data.Netlist;
import ui.data.Selectable;
import ui.data.ahier.AHInstance;

/**
 * A netlist object that can be assigned to a pblock: a cell, or a primitive within a cell.
 */
public interface Assignable extends Selectable {

    /** @return the cell of the netlist that holds the object. */
    AHInstance getParent(Netlist netlist);
}
