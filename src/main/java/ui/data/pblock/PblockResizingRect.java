package ui.data.pblock;

import ui.data.Floorplan;
import ui.data.common.ThinWrapper;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.devmodeli;
import ui.data.device.view.floorplan.pblock.Pblock;

/**
 * A pblock rectangle being resized from one of its sides, in the design engine.
 */
public class PblockResizingRect extends ThinWrapper {

    public PblockResizingRect(Floorplan floorplan, Pblock pblock, int side) {
        // A null pblock goes to the engine as 0.
        super(devmodeli.new_PblockResizingRect(floorplan.getCPtr(), pblock == null ? 0 : pblock.getCPtr(), side));
    }

    /** Collects the location constraints of the pblock's cells. */
    public void collectLocs() {
        // Passing 0 as the rectangle is what makes this the collect-everything form of the engine
        // call.
        devmodeli.PblockResizingRect_collectLocs(m_cPtr, 0);
    }

    /** Collects the location constraints of the pblock's cells within the rectangle. */
    public void collectLocs(ShortIntRectangle rect) {
        devmodeli.PblockResizingRect_collectLocs(m_cPtr, rect.getCPtr());
    }

    /** @return true when the rectangle covers sites. */
    public boolean adjustRectangleToSites(ShortIntRectangle rect) {
        return devmodeli.PblockResizingRect_adjustRectangleToSites(m_cPtr, rect.getCPtr());
    }

    /** @return true when the collected location constraints lie within the rectangle. */
    public boolean canResize(ShortIntRectangle rect) {
        // This checks against the constraints from the last collectLocs call, so collect them
        // first.
        return devmodeli.PblockResizingRect_canResize(m_cPtr, rect.getCPtr());
    }

    /** @return true when the collected location constraints lie within the ranges. */
    public boolean canResize(PblockMultiRange multiRange) {
        // Like the rectangle form, this checks against the constraints collected last.
        return devmodeli.PblockResizingRect_canResizeMultiRange(m_cPtr, multiRange.getCPtr());
    }

    /** @return why the last check failed. */
    public String getFailureReason() {
        // The reason refers to the last check made, so read it right after a check returns false.
        return devmodeli.PblockResizingRect_getFailureReason(m_cPtr);
    }

    /** @return the counts of the sites the rectangle holds, alternatives separated by "-or-". */
    public String countDetails(ShortIntRectangle rect) {
        // Split the result on "-or-" to get each alternative count on its own.
        return devmodeli.PblockResizingRect_countDetails(m_cPtr, rect.getCPtr());
    }

    /** @return true when the rectangle matches the clock-region grid exactly. */
    public boolean isMatchWithClockRegionGrid(ShortIntRectangle rect) {
        return devmodeli.PblockResizingRect_isMatchWithClockRegionGrid(m_cPtr, rect.getCPtr());
    }
}
