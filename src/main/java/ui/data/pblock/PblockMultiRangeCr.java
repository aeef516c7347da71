package ui.data.pblock;

import java.util.BitSet;

import ui.data.PAFloorplan;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.devmodeli;

/**
 * The site ranges that a drawn rectangle of tiles covers, one per site grid type, with the clock
 * regions and SLR it covers, in the design engine.
 */
public class PblockMultiRangeCr extends PblockMultiRange {

    public PblockMultiRangeCr(PAFloorplan floorplan) {
        // Each instance creates its own engine object for the floorplan.
        super(devmodeli.new_PblockMultiRangeCr(floorplan.getCPtr()));
    }

    /** Sets the ranges to those of the site grid types that the rectangle covers. */
    public void set(ShortIntRectangle rect, BitSet siteGridTypes) {
        set(rect, siteGridTypes, true);
    }

    /** @param isPreciseCovering when false, the rectangle matches the clock-region grid and covers whole regions */
    public void set(ShortIntRectangle rect, BitSet siteGridTypes, boolean isPreciseCovering) {
        // The two-argument set reaches here with isPreciseCovering true.
        devmodeli.PblockMultiRange_set(m_cPtr, rect.getCPtr(), siteGridTypes.toLongArray(), isPreciseCovering);
    }

    /** Adds the ranges to the request being built. */
    public void asAddition(PblockRequestBuilder requestBuilder) {
        String ranges = getRangesAsString();
        // Skipping an empty string keeps empty pieces out of the builder, so hasResizeRequest
        // stays false when nothing is covered.
        if (!ranges.isEmpty()) {
            requestBuilder.addRanges(ranges);
        }
    }
}
