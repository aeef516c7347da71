package ui.data.pblock;

import java.util.BitSet;

import ui.data.Floorplan;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.dlg.device.view.floorplan.pblock.panel.GridSelectionPanel;

/**
 * A rectangle drawn on the device read as one site range per site grid type within it, in the
 * design engine.
 */
public class PblockGridMultRect extends ThinWrapper {

    public PblockGridMultRect(long cPtr) {
        super(cPtr);
    }

    /** @return the site grid types with sites within the rectangle. */
    public BitSet getSiteGridTypeSet(Floorplan floorplan) {
        // BitSet.valueOf reads the engine's words little-endian: grid type n is bit n%64 of word
        // n/64, so type 70 is bit 6 of word 1.
        return BitSet.valueOf(devmodeli.PblockGridMultRect_getSiteGridTypeSet(m_cPtr, floorplan.getCPtr()));
    }

    /** Drops the ranges of the site grid types the panel leaves unselected. */
    public void filterUnselectedRanges(GridSelectionPanel gridSelPanel, Floorplan floorplan) {
        // The selection goes in the same word layout. toLongArray drops trailing clear words, so
        // the array can be shorter than the number of types.
        devmodeli.PblockGridMultRect_filterUnselectedRanges(m_cPtr, floorplan.getCPtr(),
                gridSelPanel.getSelectedGrids().toLongArray());
    }
}
