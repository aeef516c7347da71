package ui.data.pblock;

import java.util.BitSet;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * The site ranges of a pblock, one per site grid type, that may cover whole clock regions or an
 * SLR, in the design engine.
 */
public class PblockMultiRange extends ThinWrapper {

    public PblockMultiRange(long cPtr) {
        super(cPtr);
    }

    /** @return true when the ranges cover a clock region; its name is appended to label. */
    public boolean isClockRegion(StringBuilder label) {
        String name = devmodeli.PblockMultiRange_isClockRegion(m_cPtr);
        label.append(name);
        return !name.isEmpty();
    }

    /** @return true when the ranges cover an SLR. */
    public boolean isSLRRegion() {
        return devmodeli.PblockMultiRange_isSLRRegion(m_cPtr);
    }

    public String getSlrAsString() {
        return devmodeli.PblockMultiRange_getSlrAsString(m_cPtr);
    }

    /** @return the number of sites of the grid type within the ranges. */
    public int getSiteCountPerLimits(int siteGridType) {
        return devmodeli.PblockMultiRange_getSiteCountPerLimits(m_cPtr, siteGridType);
    }

    /** @return the site grid types that the ranges hold. */
    public BitSet getSiteGridTypeSet() {
        return BitSet.valueOf(devmodeli.PblockMultiRange_getSiteGridTypeSet(m_cPtr));
    }

    /** Drops the clock region the ranges cover, keeping the site ranges. */
    public void clearClockRegion() {
        devmodeli.PblockMultiRange_clearClockRegion(m_cPtr);
    }

    /** Drops the SLR the ranges cover, keeping the site ranges. */
    public void clearSLRRegion() {
        devmodeli.PblockMultiRange_clearSLRRegion(m_cPtr);
    }

    /** Keeps only the ranges of the selected site grid types. */
    public void filterUnselectedRanges(BitSet selection) {
        devmodeli.PblockMultiRange_filterUnselectedRanges(m_cPtr, selection.toLongArray());
    }

    /**
     * @return the ranges as Tcl names them, separated by spaces: the clock region or SLR when
     *         covered, then the site range of each grid type held
     */
    public String getRangesAsString() {
        StringBuilder ranges = new StringBuilder();
        StringBuilder clockRegion = new StringBuilder();
        if (isClockRegion(clockRegion)) {
            ranges.append(clockRegion);
        }
        if (isSLRRegion()) {
            ranges.append(ranges.length() == 0 ? "" : " ").append(getSlrAsString());
        }
        BitSet grids = getSiteGridTypeSet();
        for (int bit = grids.nextSetBit(0); bit >= 0; bit = grids.nextSetBit(bit + 1)) {
            String range = devmodeli.PblockMultiRange_getRange(m_cPtr, bit);
            if (!range.isEmpty()) {
                ranges.append(ranges.length() == 0 ? "" : " ").append(range);
            }
        }
        return ranges.toString();
    }
}
