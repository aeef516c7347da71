package ui.data.device;

import java.util.List;

import engine.Engine;
import ui.data.common.types;

/**
 * Stand-in for the engine's device model module: each getter answers the value kept for the
 * handle in the shared engine stand-in; a getter that takes an index or a name keeps one value per
 * argument, under its function name followed by the argument.
 */
public class devmodeli {

    public static String Site_getName(long cPtr) {
        return Engine.get(cPtr, "Site_getName", "");
    }

    public static String Tile_getName(long cPtr) {
        return Engine.get(cPtr, "Tile_getName", "");
    }

    public static boolean Tile_isCLBTile(long cPtr) {
        return Engine.get(cPtr, "Tile_isCLBTile", false);
    }

    public static String BelDef_getName(long cPtr) {
        return Engine.get(cPtr, "BelDef_getName", "");
    }

    public static long BelDef_getNumPins(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumPins", 0L);
    }

    public static long BelDef_getNumInputs(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumInputs", 0L);
    }

    public static long BelDef_getNumOutputs(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumOutputs", 0L);
    }

    public static long BelDef_getNumBidir(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumBidir", 0L);
    }

    public static long BelDef_getNumSourcePins(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumSourcePins", 0L);
    }

    public static long BelDef_getNumGroundPins(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumGroundPins", 0L);
    }

    public static long BelDef_getSourcePin(long cPtr, int index) {
        return Engine.get(cPtr, "BelDef_getSourcePin " + index, 0L);
    }

    public static long BelDef_getGroundPin(long cPtr, int index) {
        return Engine.get(cPtr, "BelDef_getGroundPin " + index, 0L);
    }

    public static int BelDef_getNumPrimitiveTypes(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumPrimitiveTypes", 0);
    }

    public static int BelDef_getIndex(long cPtr) {
        return Engine.get(cPtr, "BelDef_getIndex", 0);
    }

    public static boolean BelDef_isRbel(long cPtr) {
        return Engine.get(cPtr, "BelDef_isRbel", false);
    }

    public static boolean BelDef_isBel(long cPtr) {
        return Engine.get(cPtr, "BelDef_isBel", false);
    }

    public static long BelDef_getNumPips(long cPtr) {
        return Engine.get(cPtr, "BelDef_getNumPips", 0L);
    }

    public static long BelDef_getNumArcs(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getNumArcs " + pinId, 0L);
    }

    public static long BelDef_getNumFwdArcs(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getNumFwdArcs " + pinId, 0L);
    }

    public static long BelDef_getNumReverseArcs(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getNumReverseArcs " + pinId, 0L);
    }

    public static long BelDef_getNextDrivingPin(long cPtr, int pin, int halfPip) {
        return Engine.get(cPtr, "BelDef_getNextDrivingPin " + pin + " " + halfPip, 0L);
    }

    public static long BelDef_getNextDrivenPin(long cPtr, int pin, int halfPip) {
        return Engine.get(cPtr, "BelDef_getNextDrivenPin " + pin + " " + halfPip, 0L);
    }

    public static long BelDef_getPinDef(long cPtr, int pinId) {
        return Engine.get(cPtr, "BelDef_getPinDef " + pinId, 0L);
    }

    public static long new_Bel(long cPtr) {
        return Engine.newHandle();
    }

    public static long new_BelFromSiteAndElement(long elementPtr, long sitePtr) {
        return Engine.newHandle();
    }

    public static void delete_Bel(long cPtr) {
        Engine.delete(cPtr);
    }

    public static int Bel_getSiteIndex(long cPtr) {
        return Engine.get(cPtr, "Bel_getSiteIndex", 0);
    }

    public static int Bel_getElementId(long cPtr) {
        return Engine.get(cPtr, "Bel_getElementId", 0);
    }

    public static long Bel_getSite(long cPtr) {
        return Engine.get(cPtr, "Bel_getSite", 0L);
    }

    public static long Bel_getElement(long cPtr) {
        return Engine.get(cPtr, "Bel_getElement", 0L);
    }

    public static long Bel_getSiteType(long cPtr) {
        return Engine.get(cPtr, "Bel_getSiteType", 0L);
    }

    public static boolean Bel_isAlternateSiteType(long cPtr) {
        return Engine.get(cPtr, "Bel_isAlternateSiteType", false);
    }

    public static long Bel_getProxy(long cPtr) {
        return Engine.get(cPtr, "Bel_getProxy", 0L);
    }

    public static boolean Bel_isRbel(long cPtr) {
        return Engine.get(cPtr, "Bel_isRbel", false);
    }

    public static boolean Bel_isBel(long cPtr) {
        return Engine.get(cPtr, "Bel_isBel", false);
    }

    public static boolean Bel_isTest(long cPtr) {
        return Engine.get(cPtr, "Bel_isTest", false);
    }

    public static boolean Bel_isReserved(long cPtr) {
        return Engine.get(cPtr, "Bel_isReserved", false);
    }

    public static boolean Bel_isBad(long cPtr) {
        return Engine.get(cPtr, "Bel_isBad", false);
    }

    public static boolean Bel_isEnabled(long cPtr) {
        return Engine.get(cPtr, "Bel_isEnabled", false);
    }

    public static boolean Bel_isPlaceable(long cPtr) {
        return Engine.get(cPtr, "Bel_isPlaceable", false);
    }

    public static long Bel_getPin(long cPtr, int index) {
        return Engine.get(cPtr, "Bel_getPin " + index, 0L);
    }

    public static long Bel_getPinByName(long cPtr, String name) {
        return Engine.get(cPtr, "Bel_getPinByName " + name, 0L);
    }

    public static String Bel_getName(long cPtr) {
        return Engine.get(cPtr, "Bel_getName", "");
    }

    public static String Bel_getHierarchicalName(long cPtr) {
        return Engine.get(cPtr, "Bel_getHierarchicalName", "");
    }

    public static long Bel_getNumPins(long cPtr) {
        return Engine.get(cPtr, "Bel_getNumPins", 0L);
    }

    public static long Bel_getNumInputs(long cPtr) {
        return Engine.get(cPtr, "Bel_getNumInputs", 0L);
    }

    public static long Bel_getNumOutputs(long cPtr) {
        return Engine.get(cPtr, "Bel_getNumOutputs", 0L);
    }

    public static long Bel_getNumBidir(long cPtr) {
        return Engine.get(cPtr, "Bel_getNumBidir", 0L);
    }

    /** Keeps the BEL's proxy as the value of the Tcl value. */
    public static void getTclAnyForBel(long proxyPtr, long anyPtr) {
        Engine.set(anyPtr, "getTclAnyForBel", proxyPtr);
    }

    public static String BelElement_getName(long cPtr) {
        return Engine.get(cPtr, "BelElement_getName", "");
    }

    public static long Site_getTile(long cPtr) {
        return Engine.get(cPtr, "Site_getTile", 0L);
    }

    public static long Site_getPackagePin(long cPtr, long packagePtr) {
        return Engine.get(cPtr, "Site_getPackagePin", 0L);
    }

    public static void delete_SitePin(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean SitePin_isBad(long cPtr) {
        return Engine.get(cPtr, "SitePin_isBad", false);
    }

    public static boolean SitePin_isTest(long cPtr) {
        return Engine.get(cPtr, "SitePin_isTest", false);
    }

    public static long Floorplan_getDevicePackage(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getDevicePackage", 0L);
    }

    public static long Floorplan_getDesign(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getDesign", 0L);
    }

    public static long Floorplan_getNetlist(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getNetlist", 0L);
    }

    public static String PlaceLocPin_getName(long cPtr) {
        return Engine.get(cPtr, "PlaceLocPin_getName", "");
    }

    public static long Floorplan_getConstraintsHandler(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getConstraintsHandler", 0L);
    }

    public static long ConstraintsHandler_getSdcConstrMgr(long cPtr) {
        return Engine.get(cPtr, "ConstraintsHandler_getSdcConstrMgr", 0L);
    }

    public static long Floorplan_getProject(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getProject", 0L);
    }

    public static long Floorplan_getPartitionPinMgr(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getPartitionPinMgr", 0L);
    }

    public static void Floorplan_setECO(long cPtr, boolean isECO) {
        Engine.set(cPtr, "Floorplan_isECO", isECO);
    }

    public static boolean ConstraintsHandler_hasPlacement(long cPtr) {
        return Engine.get(cPtr, "ConstraintsHandler_hasPlacement", false);
    }

    /** The cells held to a BEL are the elements of the constraints handler. */
    public static long[] ConstraintsHandler_getBelOnlyInstances(long cPtr) {
        // Reads the handler handle's own element list, not a kept value, so a test adds instance
        // handles to that list.
        List<Object> elements = Engine.elements(cPtr);
        long[] instances = new long[elements.size()];
        for (int i = 0; i < instances.length; i++) {
            instances[i] = (Long) elements.get(i);
        }
        return instances;
    }

    public static void ConstraintsHandler_clearPlacement(long cPtr, boolean isIncludeFixed) {
        Engine.eval("ConstraintsHandler_clearPlacement " + isIncludeFixed);
    }

    public static boolean PartitionPinMgr_isPartitionPin(long cPtr, long terminal) {
        return Engine.get(cPtr, "PartitionPinMgr_isPartitionPin " + terminal, false);
    }

    public static long Floorplan_getDeviceModel(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getDeviceModel", 0L);
    }

    public static long DeviceModel_getNodeFromProxy(long cPtr, long proxy) {
        // Keyed on the proxy, not the device model, so the node must be set on the proxy's handle.
        return Engine.get(proxy, "DeviceModel_getNodeFromProxy", 0L);
    }

    public static String Node_getName(long cPtr) {
        return Engine.get(cPtr, "Node_getName", "");
    }

    public static String ClockRegion_getName(long cPtr) {
        return Engine.get(cPtr, "ClockRegion_getName", "");
    }

    public static long RouteNode_getNode(long cPtr) {
        return Engine.get(cPtr, "RouteNode_getNode", 0L);
    }

    public static String RouteNode_getName(long cPtr) {
        return Engine.get(cPtr, "RouteNode_getName", "");
    }

    public static String Pblock_getName(long cPtr) {
        return Engine.get(cPtr, "Pblock_getName", "");
    }

    public static long Floorplan_getRootPblock(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getRootPblock", 0L);
    }

    public static String PblockMultiRange_isClockRegion(long cPtr) {
        return Engine.get(cPtr, "PblockMultiRange_isClockRegion", "");
    }

    public static boolean PblockMultiRange_isSLRRegion(long cPtr) {
        return Engine.get(cPtr, "PblockMultiRange_isSLRRegion", false);
    }

    public static String PblockMultiRange_getSlrAsString(long cPtr) {
        return Engine.get(cPtr, "PblockMultiRange_getSlrAsString", "");
    }

    public static int PblockMultiRange_getSiteCountPerLimits(long cPtr, int siteGridType) {
        // Unlike the index getters above, the grid type is added with no space: type 2 is kept
        // under PblockMultiRange_getSiteCountPerLimits2.
        return Engine.get(cPtr, "PblockMultiRange_getSiteCountPerLimits" + siteGridType, 0);
    }

    public static int Floorplan_getSiteGridTypeCount(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getSiteGridTypeCount", 0);
    }

    public static int Floorplan_getSiteGridTypeForBitOffset(long cPtr, int bitOffset) {
        return Engine.get(cPtr, "Floorplan_getSiteGridTypeForBitOffset" + bitOffset, 0);
    }

    public static String Floorplan_getSiteGridTypeNameForBitOffset(long cPtr, int bitOffset) {
        return Engine.get(cPtr, "Floorplan_getSiteGridTypeNameForBitOffset" + bitOffset, "");
    }

    public static long Floorplan_findPblock(long cPtr, long pblock) {
        return Engine.get(cPtr, "Floorplan_findPblock" + pblock, 0L);
    }

    public static long Floorplan_findPblockWithInstance(long cPtr, long instance, boolean recursive) {
        return Engine.get(cPtr, "Floorplan_findPblockWithInstance" + instance, 0L);
    }

    public static long[] Pblock_getChildren(long cPtr) {
        return Engine.get(cPtr, "Pblock_getChildren", new long[0]);
    }

    public static long[] Pblock_getRects(long cPtr) {
        return Engine.get(cPtr, "Pblock_getRects", new long[0]);
    }

    public static String PblockRect_getName(long cPtr) {
        return Engine.get(cPtr, "PblockRect_getName", "");
    }

    /** The elements made from a source text range: a fresh vector of the handles kept for the floorplan. */
    public static long Floorplan_getElements(long cPtr, String fileName, int startLine, int endLine, int startCol, int endCol) {
        long vector = Engine.newHandle();
        // The file and position arguments are ignored, so every text range gets the same handles.
        Engine.elements(vector).addAll(Engine.elements(Engine.get(cPtr, "Floorplan_getElements", 0L)));
        return vector;
    }

    public static int AHElementVector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long AHElementVector_get(long cPtr, int i) {
        return (Long) Engine.elements(cPtr).get(i);
    }

    public static void delete_AHElementVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long Floorplan_findPblockByName(long cPtr, String name) {
        return Engine.get(cPtr, "Floorplan_findPblockByName" + name, 0L);
    }

    public static long[] Floorplan_getValidParentsForBlock(long cPtr, long pblock) {
        return Engine.get(cPtr, "Floorplan_getValidParentsForBlock", new long[0]);
    }

    public static long[] Floorplan_getValidParentsForBlockRect(long cPtr, long rect, long[] siteGridTypes, long pblock) {
        return Engine.get(cPtr, "Floorplan_getValidParentsForBlockRect", new long[0]);
    }

    public static long[] Floorplan_getNotEnabledByDefaultSiteGridTypeSetBM(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getNotEnabledByDefaultSiteGridTypeSetBM", new long[0]);
    }

    public static long new_PblockStats(long floorplan, long pblock) {
        return Engine.newHandle();
    }

    public static long Floorplan_getPblockReportElement(long cPtr, long pblock, long stats) {
        return Engine.get(cPtr, "Floorplan_getPblockReportElement", 0L);
    }

    public static long Floorplan_getRPMMgr(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getRPMMgr", 0L);
    }

    public static long Floorplan_getHDManager(long cPtr) {
        return Engine.get(cPtr, "Floorplan_getHDManager", 0L);
    }

    public static long[] HDManager_getPblockPlacementFootprintTiles(long cPtr, long pblock) {
        return Engine.get(cPtr, "HDManager_getPblockPlacementFootprintTiles", new long[0]);
    }

    public static long[] HDManager_getPblockRoutingOnlyFootprintTiles(long cPtr, long pblock) {
        return Engine.get(cPtr, "HDManager_getPblockRoutingOnlyFootprintTiles", new long[0]);
    }

    public static long RPMMgr_getRPMByName(long cPtr, String name) {
        return Engine.get(cPtr, "RPMMgr_getRPMByName" + name, 0L);
    }

    public static String RPM_getName(long cPtr) {
        return Engine.get(cPtr, "RPM_getName", "");
    }

    public static long Pblock_getParent(long cPtr) {
        return Engine.get(cPtr, "Pblock_getParent", 0L);
    }

    public static boolean Pblock_isSoft(long cPtr) {
        return Engine.get(cPtr, "Pblock_isSoft", false);
    }

    public static boolean Pblock_isExcludePlacement(long cPtr) {
        return Engine.get(cPtr, "Pblock_isExcludePlacement", false);
    }

    public static boolean Pblock_isContainsRouting(long cPtr) {
        return Engine.get(cPtr, "Pblock_isContainsRouting", false);
    }

    public static boolean Pblock_isDfxPblock(long cPtr) {
        return Engine.get(cPtr, "Pblock_isDfxPblock", false);
    }

    public static boolean Pblock_hasRectangle(long cPtr) {
        return Engine.get(cPtr, "Pblock_hasRectangle", false);
    }

    public static boolean Pblock_hasGridSpecificConstraint(long cPtr) {
        return Engine.get(cPtr, "Pblock_hasGridSpecificConstraint", false);
    }

    public static String Pblock_canSetIsSoftMsg(long cPtr) {
        return Engine.get(cPtr, "Pblock_canSetIsSoftMsg", "");
    }

    public static String Pblock_canSetExcludePlacementMsg(long cPtr) {
        return Engine.get(cPtr, "Pblock_canSetExcludePlacementMsg", "");
    }

    public static String Pblock_canSetContainRoutingMsg(long cPtr) {
        return Engine.get(cPtr, "Pblock_canSetContainRoutingMsg", "");
    }

    public static long Pblock_getShortIntBoundingBox(long cPtr) {
        return Engine.get(cPtr, "Pblock_getShortIntBoundingBox", 0L);
    }

    /**
     * Leaves siteRect untouched.
     */
    public static void Pblock_getSiteRect(long cPtr, int gridType, int rectIndex, long siteRect) {
    }

    public static int Pblock_getNumInstances(long cPtr) {
        return Engine.get(cPtr, "Pblock_getNumInstances", 0);
    }

    public static int Pblock_getNumInstTerms(long cPtr) {
        return Engine.get(cPtr, "Pblock_getNumInstTerms", 0);
    }

    public static long[] Pblock_getInstances(long cPtr) {
        return Engine.get(cPtr, "Pblock_getInstances", new long[0]);
    }

    public static long[] Pblock_getCrossingNets(long cPtr, long floorplan) {
        return Engine.get(cPtr, "Pblock_getCrossingNets", new long[0]);
    }

    /**
     * The mask is stored under the getter's key, so Pblock_getDeclinedSiteGridSelectionMask
     * returns it afterwards.
     */
    public static void Pblock_setDeclinedSiteGridTypeMask(long cPtr, long floorplan, long[] mask) {
        Engine.set(cPtr, "Pblock_getDeclinedSiteGridSelectionMask", mask);
    }

    public static long PblockRect_getShortIntRectangle(long cPtr) {
        return Engine.get(cPtr, "PblockRect_getShortIntRectangle", 0L);
    }

    public static long[] PblockMultiRange_getGrids(long cPtr) {
        return Engine.get(cPtr, "PblockMultiRange_getGrids", new long[0]);
    }

    /**
     * The empty string drops the clock region from getRangesAsString, which starts its text from
     * this value.
     */
    public static void PblockMultiRange_clearClockRegion(long cPtr) {
        Engine.set(cPtr, "PblockMultiRange_isClockRegion", "");
    }

    public static void PblockMultiRange_clearSLRRegion(long cPtr) {
        Engine.set(cPtr, "PblockMultiRange_isSLRRegion", false);
    }

    public static void PblockMultiRange_filterUnselectedRanges(long cPtr, long[] selectedGrids) {
        // Bit i of the mask is bit i%64 of word i/64. For example, grids {0b1011} and selected
        // {0b0110} give {0b0010}, which keeps only grid bit 1. toLongArray drops trailing zero
        // words, so an empty result is stored as an empty array.
        java.util.BitSet kept = java.util.BitSet.valueOf(PblockMultiRange_getGrids(cPtr));
        kept.and(java.util.BitSet.valueOf(selectedGrids));
        Engine.set(cPtr, "PblockMultiRange_getGrids", kept.toLongArray());
    }

    /**
     * @return the ranges as set; else the clock region and SLR covered, then the range of each
     *         site grid type held, separated by spaces
     */
    public static String PblockMultiRange_getRangesAsString(long cPtr) {
        String ranges = Engine.get(cPtr, "PblockMultiRange_getRangesAsString", "");
        if (!ranges.isEmpty()) {
            return ranges;
        }
        // Example: clock region "CR", an SLR whose text is "S", and grids {0b101} with ranges r0
        // and r2 give "CR S r0 r2". Empty parts add nothing, so an empty clock region leaves no
        // leading space.
        StringBuilder composed = new StringBuilder(PblockMultiRange_isClockRegion(cPtr));
        if (PblockMultiRange_isSLRRegion(cPtr)) {
            composed.append(composed.length() == 0 ? "" : " ").append(PblockMultiRange_getSlrAsString(cPtr));
        }
        java.util.BitSet grids = java.util.BitSet.valueOf(PblockMultiRange_getGrids(cPtr));
        for (int bit = grids.nextSetBit(0); bit >= 0; bit = grids.nextSetBit(bit + 1)) {
            String range = _getRange(cPtr, bit);
            if (!range.isEmpty()) {
                composed.append(composed.length() == 0 ? "" : " ").append(range);
            }
        }
        return composed.toString();
    }

    public static long[] PblockGridMultRect_getSiteGridTypeSet(long cPtr, long floorplan) {
        return Engine.get(cPtr, "PblockGridMultRect_getSiteGridTypeSet", new long[0]);
    }

    public static void PblockGridMultRect_filterUnselectedRanges(long cPtr, long floorplan, long[] selectedGrids) {
    }

    public static long PblockRectUtils_getSelectedGridTypes(long pblock, long floorplan) {
        // A kept vector is the same handle on every call. Without one, each call gets a fresh
        // handle, so additions a caller makes to it are not seen by the next call.
        long vector = Engine.get(pblock, "PblockRectUtils_getSelectedGridTypes", 0L);
        return vector != 0 ? vector : Engine.newHandle();
    }

    public static long PblockRectUtils_getAvailableGridTypes(long pblock, long floorplan) {
        long vector = Engine.get(pblock, "PblockRectUtils_getAvailableGridTypes", 0L);
        return vector != 0 ? vector : Engine.newHandle();
    }

    public static String PblockRectUtils_getRangeAsString(long floorplan, long pblock, int gridType) {
        return Engine.get(pblock, "PblockRectUtils_getRangeAsString" + gridType, "");
    }

    public static int get_PblockRequestBuilder_KeepAll() {
        return 0;
    }

    public static long new_PblockRequestBuilder(long floorplan) {
        return Engine.newHandle();
    }

    public static void PblockRequestBuilder_setLocMode(long cPtr, int locMode) {
        Engine.set(cPtr, "PblockRequestBuilder_getLocMode", locMode);
    }

    public static void PblockRequestBuilder_addResize(long cPtr, long pblock, long origRect, long newRect, long resizingRect) {
    }

    public static long PblockRequestBuilder_getMoveRequest(long cPtr) {
        return Engine.newHandle();
    }

    public static long new_PblockResizingRect(long floorplan, long pblock, int side) {
        return Engine.newHandle();
    }

    /**
     * Moves nothing: the pblock's kept rectangles and ranges stay as they were.
     */
    public static void PblockMoveAgent_movePblock(long floorplan, long pblock, long moveRequest) {
    }

    public static boolean PblockUcfAdjuster_hasAnyRectangleNotEquivToClockRegion(long floorplan, long pblock) {
        return Engine.get(pblock, "PblockUcfAdjuster_hasAnyRectangleNotEquivToClockRegion", false);
    }

    public static boolean PblockUcfAdjuster_hasClockRegion(long floorplan, long pblock) {
        return Engine.get(pblock, "PblockUcfAdjuster_hasClockRegion", false);
    }

    public static boolean PblockUcfAdjuster_hasSlrRegion(long floorplan, long pblock) {
        return Engine.get(pblock, "PblockUcfAdjuster_hasSlrRegion", false);
    }

    public static boolean PblockUcfAdjuster_hasSitesCoveringClockRegion(long floorplan, long pblock) {
        return Engine.get(pblock, "PblockUcfAdjuster_hasSitesCoveringClockRegion", false);
    }

    public static boolean PblockUcfAdjuster_hasSitesCoveringSlrRegion(long floorplan, long pblock) {
        return Engine.get(pblock, "PblockUcfAdjuster_hasSitesCoveringSlrRegion", false);
    }

    public static boolean PblockUcfAdjuster_hasClockRegionsCoveringSlrRegion(long floorplan, long pblock) {
        return Engine.get(pblock, "PblockUcfAdjuster_hasClockRegionsCoveringSlrRegion", false);
    }

    /**
     * Like the other combine and explode calls below, this does nothing, and the request builder
     * is left unchanged.
     */
    public static void PblockUcfAdjuster_combineSitesIntoCRs(long floorplan, long pblock, long requestBuilder) {
    }

    public static void PblockUcfAdjuster_combineSitesIntoSLRs(long floorplan, long pblock, long requestBuilder) {
    }

    public static void PblockUcfAdjuster_combineCRsIntoSLRs(long floorplan, long pblock, long requestBuilder) {
    }

    public static void PblockUcfAdjuster_explodeCRsIntoSites(long floorplan, long pblock, long requestBuilder) {
    }

    public static void PblockUcfAdjuster_explodeSLRsIntoCRs(long floorplan, long pblock, long requestBuilder) {
    }

    public static boolean ConstraintsHandler_hasLocOutside(long cPtr, long pblock, long rect) {
        return Engine.get(cPtr, "ConstraintsHandler_hasLocOutside", false);
    }

    public static long[] XMLElement_getTables(long cPtr) {
        return Engine.get(cPtr, "XMLElement_getTables", new long[0]);
    }

    public static String XMLTable_getTitle(long cPtr) {
        return Engine.get(cPtr, "XMLTable_getTitle", "");
    }

    public static String[] XMLTable_getColumnNames(long cPtr) {
        return Engine.get(cPtr, "XMLTable_getColumnNames", new String[0]);
    }

    public static String[][] XMLTable_getRows(long cPtr) {
        return Engine.get(cPtr, "XMLTable_getRows", new String[0][]);
    }

    public static int DeviceModel_getNumColumns(long cPtr) {
        return Engine.get(cPtr, "DeviceModel_getNumColumns", 0);
    }

    public static int DeviceModel_getNumRows(long cPtr) {
        return Engine.get(cPtr, "DeviceModel_getNumRows", 0);
    }

    public static int DeviceModel_getNumSLRs(long cPtr) {
        return Engine.get(cPtr, "DeviceModel_getNumSLRs", 0);
    }

    /** The sites of a tile: those kept under the function's name followed by "column_row". */
    public static long[] DeviceModel_getSites(long cPtr, int column, int row) {
        return Engine.get(cPtr, "DeviceModel_getSites" + column + "_" + row, new long[0]);
    }



    public static long[] Floorplan_getSiteGridTypeSet(long cPtr, long pblock) {
        return Engine.get(cPtr, "Floorplan_getSiteGridTypeSet", new long[0]);
    }

    public static long[] PblockMoveAgent_getEnclosedGridTypeMask(long floorplan, long pblock) {
        return Engine.get(pblock, "PblockMoveAgent_getEnclosedGridTypeMask", new long[0]);
    }

    /**
     * @return the range of the grid type, as set; else, for ranges set from a rectangle, the grid's
     *         name with the rectangle's low and high tile as "SLICE_X1Y2:SLICE_X5Y6"
     */
    private static String _getRange(long cPtr, int bitOffset) {
        long rect = Engine.get(cPtr, "rect", 0L);
        String range = Engine.get(cPtr, "PblockMultiRange_getRange" + bitOffset, "");
        // A kept range for the bit wins. With none kept and no rectangle set, the empty string
        // comes back and getRangesAsString leaves that grid out.
        if (!range.isEmpty() || rect == 0) {
            return range;
        }
        // The floorplan comes from new_PblockMultiRangeCr. Ranges made otherwise read floorplan 0,
        // so the grid name is whatever is kept on handle 0 for that bit.
        String grid = Floorplan_getSiteGridTypeNameForBitOffset(Engine.get(cPtr, "floorplan", 0L), bitOffset);
        return grid + "_X" + types.ShortIntRectangle_getLowX(rect) + "Y" + types.ShortIntRectangle_getLowY(rect) + ":"
                + grid + "_X" + types.ShortIntRectangle_getHighX(rect) + "Y" + types.ShortIntRectangle_getHighY(rect);
    }


    /** The stand-in knows no sites: the rectangle is taken to hold each site grid type it may. */
    public static void PblockMultiRange_set(long cPtr, long rect, long[] siteGridTypes, boolean isPreciseCovering) {
        // isPreciseCovering is ignored. Only the rectangle and the mask are kept, so each grid bit
        // set in the mask later gets a range.
        Engine.set(cPtr, "rect", rect);
        Engine.set(cPtr, "PblockMultiRange_getGrids", siteGridTypes);
    }

    public static long[] PblockRectUtils_getSelectedGridTypesBitMask(long pblock, long floorplan) {
        return Engine.get(pblock, "PblockRectUtils_getSelectedGridTypesBitMask", new long[0]);
    }

    public static long PblockRect_getPblock(long cPtr) {
        return Engine.get(cPtr, "PblockRect_getPblock", 0L);
    }

    public static boolean PblockResizingRect_adjustRectangleToSites(long cPtr, long rect) {
        return Engine.get(cPtr, "PblockResizingRect_adjustRectangleToSites", false);
    }

    public static boolean PblockResizingRect_canResize(long cPtr, long rect) {
        return Engine.get(cPtr, "PblockResizingRect_canResize", false);
    }

    public static boolean PblockResizingRect_canResizeMultiRange(long cPtr, long multiRange) {
        return Engine.get(cPtr, "PblockResizingRect_canResizeMultiRange", false);
    }

    public static void PblockResizingRect_collectLocs(long cPtr, long rect) {
        Engine.set(cPtr, "PblockResizingRect_collectLocs", rect);
    }

    public static String PblockResizingRect_countDetails(long cPtr, long rect) {
        return Engine.get(cPtr, "PblockResizingRect_countDetails", "");
    }

    public static String PblockResizingRect_getFailureReason(long cPtr) {
        return Engine.get(cPtr, "PblockResizingRect_getFailureReason", "");
    }

    public static boolean PblockResizingRect_isMatchWithClockRegionGrid(long cPtr, long rect) {
        return Engine.get(cPtr, "PblockResizingRect_isMatchWithClockRegionGrid", false);
    }

    public static long[] Pblock_getDeclinedSiteGridSelectionMask(long cPtr, long floorplan) {
        return Engine.get(cPtr, "Pblock_getDeclinedSiteGridSelectionMask", new long[0]);
    }

    public static long Pblock_getPrimaryPblockRect(long cPtr) {
        return Engine.get(cPtr, "Pblock_getPrimaryPblockRect", 0L);
    }

    public static boolean Pblock_isMultiRect(long cPtr) {
        return Engine.get(cPtr, "Pblock_isMultiRect", false);
    }

    /** The ranges keep their floorplan, to name the site grids of their ranges. */
    public static long new_PblockMultiRangeCr(long floorplan) {
        long cPtr = Engine.newHandle();
        Engine.set(cPtr, "floorplan", floorplan);
        return cPtr;
    }
}
