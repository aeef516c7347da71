package ui.data.device.view.floorplan.pblock;

import java.util.BitSet;

import ui.data.Floorplan;
import ui.data.device.devmodeli;

/**
 * Site grid questions on a pblock's rectangles.
 */
public class PblockRectUtils {

    /** @return the site grid types that the pblock's rectangles hold. */
    public BitSet getSelectedGridTypesBitMask(Pblock pblock, Floorplan floorplan) {
        return BitSet.valueOf(devmodeli.PblockRectUtils_getSelectedGridTypesBitMask(pblock.getCPtr(), floorplan.getCPtr()));
    }
}
