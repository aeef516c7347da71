package ui.data.pblock;

import ui.data.Floorplan;
import ui.data.device.devmodeli;
import ui.data.device.view.floorplan.pblock.Pblock;

/**
 * Reads a pblock's ranges as site ranges, clock regions and SLRs, and adds to a request the
 * changes that turn one into the other.
 */
public class PblockUcfAdjuster {

    /**
     * Every query and change goes to the engine with this floorplan. The adjuster keeps no other
     * state.
     */
    private final Floorplan m_floorplan;

    public PblockUcfAdjuster(Floorplan floorplan) {
        m_floorplan = floorplan;
    }

    /**
     * True when some rectangle of the pblock doesn't match the clock-region grid.
     */
    public boolean hasAnyRectangleNotEquivToClockRegion(Pblock pblock) {
        return devmodeli.PblockUcfAdjuster_hasAnyRectangleNotEquivToClockRegion(m_floorplan.getCPtr(), pblock.getCPtr());
    }

    public boolean hasClockRegion(Pblock pblock) {
        return devmodeli.PblockUcfAdjuster_hasClockRegion(m_floorplan.getCPtr(), pblock.getCPtr());
    }

    public boolean hasSlrRegion(Pblock pblock) {
        return devmodeli.PblockUcfAdjuster_hasSlrRegion(m_floorplan.getCPtr(), pblock.getCPtr());
    }

    /**
     * Sites that cover a whole clock region are what combineSitesIntoCRs turns into that region.
     */
    public boolean hasSitesCoveringClockRegion(Pblock pblock) {
        return devmodeli.PblockUcfAdjuster_hasSitesCoveringClockRegion(m_floorplan.getCPtr(), pblock.getCPtr());
    }

    /**
     * Sites that cover a whole SLR are what combineSitesIntoSLRs turns into that SLR.
     */
    public boolean hasSitesCoveringSlrRegion(Pblock pblock) {
        return devmodeli.PblockUcfAdjuster_hasSitesCoveringSlrRegion(m_floorplan.getCPtr(), pblock.getCPtr());
    }

    /**
     * Clock regions that cover a whole SLR are what combineCRsIntoSLRs turns into that SLR.
     */
    public boolean hasClockRegionsCoveringSlrRegion(Pblock pblock) {
        return devmodeli.PblockUcfAdjuster_hasClockRegionsCoveringSlrRegion(m_floorplan.getCPtr(), pblock.getCPtr());
    }

    /** Adds to the request the changes that make the sites covering whole clock regions those regions. */
    public void combineSitesIntoCRs(Pblock pblock, PblockRequestBuilder requestBuilder) {
        // Only the request builder receives the changes here; the pblock changes when the built
        // request is carried out, as through PblockMoveAgent.
        devmodeli.PblockUcfAdjuster_combineSitesIntoCRs(m_floorplan.getCPtr(), pblock.getCPtr(), requestBuilder.getCPtr());
    }

    /**
     * Adds to the request the changes that turn sites covering a whole SLR into that SLR.
     */
    public void combineSitesIntoSLRs(Pblock pblock, PblockRequestBuilder requestBuilder) {
        devmodeli.PblockUcfAdjuster_combineSitesIntoSLRs(m_floorplan.getCPtr(), pblock.getCPtr(), requestBuilder.getCPtr());
    }

    /**
     * Adds to the request the changes that turn clock regions covering a whole SLR into that SLR.
     */
    public void combineCRsIntoSLRs(Pblock pblock, PblockRequestBuilder requestBuilder) {
        devmodeli.PblockUcfAdjuster_combineCRsIntoSLRs(m_floorplan.getCPtr(), pblock.getCPtr(), requestBuilder.getCPtr());
    }

    /** Adds to the request the changes that make the pblock's clock regions their sites. */
    public void explodeCRsIntoSites(Pblock pblock, PblockRequestBuilder requestBuilder) {
        devmodeli.PblockUcfAdjuster_explodeCRsIntoSites(m_floorplan.getCPtr(), pblock.getCPtr(), requestBuilder.getCPtr());
    }

    /**
     * Adds to the request the changes that turn the pblock's SLRs into their clock regions.
     */
    public void explodeSLRsIntoCRs(Pblock pblock, PblockRequestBuilder requestBuilder) {
        devmodeli.PblockUcfAdjuster_explodeSLRsIntoCRs(m_floorplan.getCPtr(), pblock.getCPtr(), requestBuilder.getCPtr());
    }
}
