package ui.data.device.view.floorplan.pblock;

import java.util.BitSet;

import ui.data.Floorplan;
import ui.data.common.collection.IntVector;
import ui.data.device.archi;
import ui.data.device.devmodeli;

/**
 * Reads a pblock's rectangles by site grid type.
 */
public class PblockRectUtils {

    /** The number of site grid types, and the types that stand for clock regions and SLRs. */
    public static final int NUM_GRID_TYPES = archi.get_SiteGridType_NUM_GRID_TYPES();
    /**
     * These values are read from the engine once, when the class loads, and are not literal
     * numbers here.
     */
    public static final int GRID_CLOCKREGION = archi.get_SiteGridType_GRID_CLOCKREGION();
    public static final int GRID_SLR = archi.get_SiteGridType_GRID_SLR();

    /**
     * Uses no instance state, so any PblockRectUtils instance gives the same name.
     */
    public String getGridTypeName(int gridType) {
        return archi.SiteGridType_getName(gridType);
    }

    /** @return the site grid types of the pblock's ranges. */
    public IntVector getSelectedGridTypes(Pblock pblock, Floorplan floorplan) {
        return new IntVector(devmodeli.PblockRectUtils_getSelectedGridTypes(pblock.getCPtr(), floorplan.getCPtr()));
    }

    /** @return the site grid types with sites within the pblock's rectangles. */
    public IntVector getAvailableGridTypes(Pblock pblock, Floorplan floorplan) {
        return new IntVector(devmodeli.PblockRectUtils_getAvailableGridTypes(pblock.getCPtr(), floorplan.getCPtr()));
    }

    /** @return the pblock's range of the site grid type, as in SLICE_X0Y0:SLICE_X3Y9. */
    public String getRangeAsString(Floorplan floorplan, Pblock pblock, int gridType) {
        return devmodeli.PblockRectUtils_getRangeAsString(floorplan.getCPtr(), pblock.getCPtr(), gridType);
    }

    /** @return the site grid types that the pblock's rectangles hold. */
    public BitSet getSelectedGridTypesBitMask(Pblock pblock, Floorplan floorplan) {
        // The set's bits are grid type numbers, read from the engine's words by BitSet.valueOf;
        // e.g. the word {5} means types 0 and 2.
        return BitSet.valueOf(devmodeli.PblockRectUtils_getSelectedGridTypesBitMask(pblock.getCPtr(), floorplan.getCPtr()));
    }
}
