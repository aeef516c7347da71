package ui.data.pblock;

import java.util.BitSet;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.dlg.device.view.floorplan.pblock.panel.GridSelectionPanel;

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
        // An empty name means no clock region. Appending it leaves label as it was, so label grows
        // only when the method returns true.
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

    /** @return the site grid types the ranges hold. */
    public BitSet getGrids() {
        // The same word layout as the other BitSet.valueOf reads: type n is bit n%64 of word n/64.
        return BitSet.valueOf(devmodeli.PblockMultiRange_getGrids(m_cPtr));
    }

    /** Drops the clock region the ranges cover, leaving the site ranges. */
    public void clearClockRegion() {
        devmodeli.PblockMultiRange_clearClockRegion(m_cPtr);
    }

    /** Drops the SLR the ranges cover, leaving the site ranges. */
    public void clearSLRRegion() {
        devmodeli.PblockMultiRange_clearSLRRegion(m_cPtr);
    }

    /** Drops the ranges of the site grid types the panel leaves unselected. */
    public void filterUnselectedRanges(GridSelectionPanel gridSelPanel) {
        // Trailing clear words are left out of the array, so types past the last selected one
        // aren't in it at all.
        devmodeli.PblockMultiRange_filterUnselectedRanges(m_cPtr, gridSelPanel.getSelectedGrids().toLongArray());
    }

    /** @return the site ranges, and the clock region or SLR when covered, as in SLICE_X0Y0:SLICE_X3Y9. */
    public String getRangesAsString() {
        return devmodeli.PblockMultiRange_getRangesAsString(m_cPtr);
    }

    /** @return the site grid types the ranges hold. */
    public BitSet getSiteGridTypeSet() {
        // This is the same set as getGrids. Each call builds a new BitSet, so changing the
        // returned set leaves the ranges as they are.
        return getGrids();
    }

    /** Keeps only the ranges of the selected site grid types. */
    public void filterUnselectedRanges(BitSet selection) {
        // This is the same engine call as the panel overload; only the source of the selection
        // differs.
        devmodeli.PblockMultiRange_filterUnselectedRanges(m_cPtr, selection.toLongArray());
    }
}
