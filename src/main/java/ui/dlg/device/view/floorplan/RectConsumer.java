package ui.dlg.device.view.floorplan;

import java.util.BitSet;

import ui.data.device.view.floorplan.pblock.Pblock;

/**
 * Makes a pblock from a drawn rectangle in its own way, in place of the property panels.
 */
public interface RectConsumer {

    /** @return true when the pblock of the name was made under the parent over the site grid types. */
    boolean doIt(Pblock parent, String name, BitSet siteGridTypes);
}
