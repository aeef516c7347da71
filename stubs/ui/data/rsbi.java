package ui.data;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's system builder module, on the shared engine stand-in: each getter
 * answers the value kept for the handle under its own name (0, "" or false when none is kept),
 * a setter keeps its getter's value, and sets and vectors keep their elements (handles), which
 * their iterators walk. An address space's segment iterators walk the vector kept for it under
 * "RSBAddrSpace_getAddrSegs" and "RSBAddrSpace_getExclAddrSegs".
 */
public class rsbi {

    public static void RSBAddrNetworkMgr_setGuiMode(long cPtr, boolean guiMode) {
        Engine.set(cPtr, "RSBAddrNetworkMgr_getGuiMode", guiMode);
    }

    public static boolean RSBAddrNetworkMgr_getGuiMode(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetworkMgr_getGuiMode", false);
    }

    public static boolean RSBAddrNetworkMgr_hasAddrNetworks(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetworkMgr_hasAddrNetworks", false);
    }

    public static long RSBAddrNetworkMgr_getAddrNetworks(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetworkMgr_getAddrNetworks", 0L);
    }

    /** A plain lock of the manager: taken unless it is held already. */
    public static boolean RSBAddrNetworkMgr_tryLockThread(long cPtr) {
        if (Engine.get(cPtr, "locked", false)) {
            return false;
        }
        Engine.set(cPtr, "locked", true);
        return true;
    }

    public static void RSBAddrNetworkMgr_unlockThread(long cPtr) {
        Engine.set(cPtr, "locked", false);
    }

    public static boolean RSBAddrNetworkMgr_hasAddressGroups(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetworkMgr_hasAddressGroups", false);
    }

    public static String RSBAddrNetwork_getNetworkId(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetwork_getNetworkId", "");
    }

    public static boolean RSBAddrNetwork_isValid(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetwork_isValid", false);
    }

    public static String RSBAddrNetwork_getIsValid(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetwork_getIsValid", "");
    }

    public static boolean RSBAddrNetwork_isHidden(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetwork_isHidden", false);
    }

    public static long RSBAddrNetwork_getExternalPaths(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetwork_getExternalPaths", 0L);
    }

    public static long RSBAddrNetwork_getInternalPaths(long cPtr) {
        return Engine.get(cPtr, "RSBAddrNetwork_getInternalPaths", 0L);
    }

    public static void RSBAddrNetwork_getGroupNames(long cPtr, long names) {
        Engine.elements(names).addAll(Engine.get(cPtr, "RSBAddrNetwork_getGroupNames", new ArrayList<String>()));
    }

    public static long RSBAddrNetwork_getExternalGroupDisplayPaths(long cPtr, String groupName) {
        return Engine.get(cPtr, "RSBAddrNetwork_getExternalGroupDisplayPaths", 0L);
    }

    public static String RSBAddrNetwork_getGroupDescription(long cPtr, String groupName) {
        return Engine.get(cPtr, "RSBAddrNetwork_getGroupDescription", "");
    }

    public static long RSBAddrNetwork_getGroupedAddressSpaces(long cPtr, String groupName) {
        return Engine.get(cPtr, "RSBAddrNetwork_getGroupedAddressSpaces", 0L);
    }

    public static long RSBAddrNetwork_getGroupedAssignments__SWIG_0(long cPtr, String groupName, long slaveSegment) {
        return Engine.get(cPtr, "RSBAddrNetwork_getGroupedAssignments__SWIG_0", 0L);
    }

    public static long RSBAddrNetwork_getGroupedAssignments__SWIG_1(long cPtr, long path) {
        return Engine.get(cPtr, "RSBAddrNetwork_getGroupedAssignments__SWIG_1", 0L);
    }

    public static long RSBAddrNetwork_getGroupedAssignments__SWIG_2(long cPtr, long masterSegment) {
        return Engine.get(cPtr, "RSBAddrNetwork_getGroupedAssignments__SWIG_2", 0L);
    }

    public static String RSBAddrNetwork_getNetworkDescription(long cPtr, boolean grouped) {
        return Engine.get(cPtr, "RSBAddrNetwork_getNetworkDescription", "");
    }

    public static String RSBAddrPath_getTailDisplayName(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getTailDisplayName", "");
    }

    public static String RSBAddrPath_toDisplayStr(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_toDisplayStr", "");
    }

    public static String RSBAddrPath_getIsValid(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getIsValid", "");
    }

    public static boolean RSBAddrPath_isActive(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_isActive", false);
    }

    public static boolean RSBAddrPath_isInternal(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_isInternal", false);
    }

    public static long RSBAddrPath_getMasterReposBlk(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getMasterReposBlk", 0L);
    }

    public static long RSBAddrPath_getMasterAddressSpace(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getMasterAddressSpace", 0L);
    }

    public static boolean RSBAddrPath_isMasterAddressSpaceExternal(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_isMasterAddressSpaceExternal", false);
    }

    public static long RSBAddrPath_getMasterBif(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getMasterBif", 0L);
    }

    public static long RSBAddrPath_getSlaveReposBlk(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getSlaveReposBlk", 0L);
    }

    public static long RSBAddrPath_getSlaveSegment(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getSlaveSegment", 0L);
    }

    public static boolean RSBAddrPath_isSlaveSegmentExternal(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_isSlaveSegmentExternal", false);
    }

    public static long RSBAddrPath_getSlaveBif(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getSlaveBif", 0L);
    }

    public static boolean RSBAddrPath_hasRemappedBridge(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_hasRemappedBridge", false);
    }

    public static long RSBAddrPath_getSlaveBifApertures(long cPtr, boolean all) {
        return Engine.get(cPtr, "RSBAddrPath_getSlaveBifApertures", 0L);
    }

    public static long RSBAddrPath_getMasterBifApertures(long cPtr, boolean all) {
        return Engine.get(cPtr, "RSBAddrPath_getMasterBifApertures", 0L);
    }

    public static long RSBAddrPath_getLanes(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getLanes", 0L);
    }

    public static long RSBAddrPath_getIsAddressable(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getIsAddressable", 0L);
    }

    public static long RSBAddrPath_getLinks(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPath_getLinks", 0L);
    }

    public static long RSBAddrSpace_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long RSBAddrSpace_getNumMasterBifs(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getNumMasterBifs", 0L);
    }

    public static long RSBAddrSpace_getNumAddrSegs(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getNumAddrSegs", 0L);
    }

    public static long RSBAddrSpace_createAddrSegPtrIter(long cPtr) {
        return createIter(Engine.get(cPtr, "RSBAddrSpace_getAddrSegs", 0L));
    }

    public static long RSBAddrSpace_createExclAddrSegPtrIter(long cPtr) {
        return createIter(Engine.get(cPtr, "RSBAddrSpace_getExclAddrSegs", 0L));
    }

    public static long RSBAddrSpace_getAddrSegByName(long cPtr, String name) {
        return Engine.get(cPtr, "RSBAddrSpace_getAddrSegByName", 0L);
    }

    public static boolean CanMoveSegmentTo(long cPtr, String offset, String range, long segment, long messages) {
        return Engine.get(cPtr, "CanMoveSegmentTo", false);
    }

    public static boolean RSBAddrSpace_isEnabled(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_isEnabled", false);
    }

    public static String RSBAddrSpace_getFullName(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getFullName", "");
    }

    public static long RSBAddrSpace_getNumAddrBits(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getNumAddrBits", 0L);
    }

    public static long RSBAddrSpace_getMaxNumAddrBits(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getMaxNumAddrBits", 0L);
    }

    public static String GetRangeStringForSize(long numAddrBits) {
        return "";
    }

    public static boolean RSBAddrSpace_getHasBaseAddresses(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getHasBaseAddresses", false);
    }

    public static String RSBAddrSpace_getBaseAddressesStr(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getBaseAddressesStr", "");
    }

    public static boolean RSBAddrSpace_getIsVisibleByDefault(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSpace_getIsVisibleByDefault", false);
    }

    public static long RSBAddrPathMaster_getMasterSegments(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPathMaster_getMasterSegments", 0L);
    }

    public static String RSBAddrSegment_getOffset(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getOffset", "");
    }

    public static String RSBAddrSegment_getHighAddress(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getHighAddress", "");
    }

    public static String RSBAddrSegment_getRange(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getRange", "");
    }

    public static void RSBAddrSegment_reset(long cPtr) {
    }

    public static String RSBAddrSegment_getIsValid(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getIsValid", "");
    }

    public static boolean RSBAddrSegment_isExcluded(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_isExcluded", false);
    }

    public static long RSBAddrLink_getMasterBif(long cPtr) {
        return Engine.get(cPtr, "RSBAddrLink_getMasterBif", 0L);
    }

    public static long RSBAddrLink_getSlaveBif(long cPtr) {
        return Engine.get(cPtr, "RSBAddrLink_getSlaveBif", 0L);
    }

    public static String RSBAddrElmHolder_getName(long cPtr) {
        return Engine.get(cPtr, "RSBAddrElmHolder_getName", "");
    }

    public static String RSBAddrElmHolder_getFullName(long cPtr) {
        return Engine.get(cPtr, "RSBAddrElmHolder_getFullName", "");
    }

    public static boolean RSBAddrPathMsg_isEmpty(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPathMsg_isEmpty", false);
    }

    public static long RSBAddrPathMsg_getObject(long cPtr) {
        return Engine.get(cPtr, "RSBAddrPathMsg_getObject", 0L);
    }

    public static String RSBBase_getName(long cPtr) {
        return Engine.get(cPtr, "RSBBase_getName", "");
    }

    public static String RSBBase_getObjType(long cPtr) {
        return Engine.get(cPtr, "RSBBase_getObjType", "");
    }

    public static long RSBBaseInterface_getInterfaceConnection(long cPtr) {
        return Engine.get(cPtr, "RSBBaseInterface_getInterfaceConnection", 0L);
    }

    public static void delete_RSBAddrNetworkSet(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long RSBAddrNetworkSet_createIter(long cPtr) {
        return createIter(cPtr);
    }

    public static void delete_RSBAddrNetworkIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean RSBAddrNetworkIter_hasNext(long cPtr) {
        return hasNext(cPtr);
    }

    public static long RSBAddrNetworkIter_next(long cPtr) {
        return (Long) next(cPtr);
    }

    public static void delete_RSBAddrPathSet(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long RSBAddrPathSet_createIter(long cPtr) {
        return createIter(cPtr);
    }

    public static void delete_RSBAddrPathIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean RSBAddrPathIter_hasNext(long cPtr) {
        return hasNext(cPtr);
    }

    public static long RSBAddrPathIter_next(long cPtr) {
        return (Long) next(cPtr);
    }

    public static void delete_RSBAddrSpaceVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long RSBAddrSpaceVector_createIter(long cPtr) {
        return createIter(cPtr);
    }

    public static void delete_RSBAddrSpaceIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean RSBAddrSpaceIter_hasNext(long cPtr) {
        return hasNext(cPtr);
    }

    public static long RSBAddrSpaceIter_next(long cPtr) {
        return (Long) next(cPtr);
    }

    public static void delete_RSBAddrSegmentVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long RSBAddrSegmentVector_createIter(long cPtr) {
        return createIter(cPtr);
    }

    public static void delete_RSBAddrSegmentIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean RSBAddrSegmentIter_hasNext(long cPtr) {
        return hasNext(cPtr);
    }

    public static long RSBAddrSegmentIter_next(long cPtr) {
        return (Long) next(cPtr);
    }

    public static void delete_RSBAddrLinkVector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long RSBAddrLinkVector_createIter(long cPtr) {
        return createIter(cPtr);
    }

    public static void delete_RSBAddrLinkIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean RSBAddrLinkIter_hasNext(long cPtr) {
        return hasNext(cPtr);
    }

    public static long RSBAddrLinkIter_next(long cPtr) {
        return (Long) next(cPtr);
    }

    public static void delete_RSBAddrLaneSet(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long RSBAddrLaneSet_createIter(long cPtr) {
        return createIter(cPtr);
    }

    public static void delete_RSBAddrLaneIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean RSBAddrLaneIter_hasNext(long cPtr) {
        return hasNext(cPtr);
    }

    public static long RSBAddrLaneIter_next(long cPtr) {
        return (Long) next(cPtr);
    }

    public static void delete_RSBAddrOffsetRangeSet(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long RSBAddrOffsetRangeSet_createIter(long cPtr) {
        return createIter(cPtr);
    }

    public static void delete_RSBAddrOffsetRangeIter(long cPtr) {
        Engine.delete(cPtr);
    }

    public static boolean RSBAddrOffsetRangeIter_hasNext(long cPtr) {
        return hasNext(cPtr);
    }

    public static long RSBAddrOffsetRangeIter_next(long cPtr) {
        return (Long) next(cPtr);
    }

    /**
     * A fresh iterator starts at position 0, so hasNext is false at once when the container has no
     * elements kept, including container handle 0.
     */
    private static long createIter(long container) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", container);
        Engine.set(iter, "position", 0);
        return iter;
    }

    private static boolean hasNext(long iter) {
        long container = Engine.get(iter, "container", 0L);
        return Engine.get(iter, "position", 0) < Engine.elements(container).size();
    }

    /**
     * next does not check hasNext. Past the end, List.get throws IndexOutOfBoundsException, and by
     * then the position has already been moved on.
     */
    private static Object next(long iter) {
        List<Object> elements = Engine.elements(Engine.get(iter, "container", 0L));
        int position = Engine.get(iter, "position", 0);
        Engine.set(iter, "position", position + 1);
        return elements.get(position);
    }

    public static String RSBSystem_getName(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_getName", "");
    }

    public static boolean RSBSystem_isVsiSystem(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_isVsiSystem", false);
    }

    /** A fresh vector whose elements are those of the container kept for the handle under the key. */
    private static long _vector(long cPtr, String key) {
        long vector = Engine.newHandle();
        Engine.elements(vector).addAll(Engine.elements(Engine.get(cPtr, key, 0L)));
        return vector;
    }

    public static int Vector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long Vector_get(long cPtr, int i) {
        return (Long) Engine.elements(cPtr).get(i);
    }

    public static String StringVector_get(long cPtr, int i) {
        return (String) Engine.elements(cPtr).get(i);
    }

    public static void delete_Vector(long cPtr) {
        Engine.delete(cPtr);
    }

    public static String BoardComponent_getName(long cPtr) {
        return Engine.get(cPtr, "BoardComponent_getName", "");
    }

    public static String BoardComponent_getComponentName(long cPtr) {
        return Engine.get(cPtr, "BoardComponent_getComponentName", "");
    }

    public static boolean RSBSystem_canConnectBoardComponent(long cPtr, long comp) {
        // The component handle is part of the key, so each component needs its own entry, for
        // example "RSBSystem_canConnectBoardComponent 42".
        return Engine.get(cPtr, "RSBSystem_canConnectBoardComponent " + comp, false);
    }

    /** The board tab of a system is made on first use and kept for it. */
    public static synchronized long RSBSystem_getBoardTab(long cPtr) {
        long tab = Engine.get(cPtr, "RSBSystem_getBoardTab", 0L);
        if (tab == 0) {
            tab = Engine.newHandle();
            Engine.set(cPtr, "RSBSystem_getBoardTab", tab);
        }
        return tab;
    }

    public static synchronized long RSBSystem_getAddrNetworkMgr(long cPtr) {
        long mgr = Engine.get(cPtr, "RSBSystem_getAddrNetworkMgr", 0L);
        if (mgr == 0) {
            mgr = Engine.newHandle();
            Engine.set(cPtr, "RSBSystem_getAddrNetworkMgr", mgr);
        }
        return mgr;
    }

    public static long RSBSystem_getRootDesign(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_getRootDesign", 0L);
    }

    public static long RSBSystem_getRootBlock(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_getRootBlock", 0L);
    }

    public static String RSBDesign_generateChildBlockName(long cPtr, String name) {
        return Engine.get(cPtr, "RSBDesign_generateChildBlockName " + name, "");
    }

    public static long RSBBITab_getBoardComponentConfig(long cPtr, long comp) {
        return Engine.get(cPtr, "RSBBITab_getBoardComponentConfig " + comp, 0L);
    }

    public static long RSBBITab_getBoardComponents(long cPtr) {
        return _vector(cPtr, "RSBBITab_getBoardComponents");
    }

    public static long RSBBITab_getUnconnectedModes(long cPtr, long comp) {
        return _vector(cPtr, "RSBBITab_getUnconnectedModes " + comp);
    }

    public static String RSBBITab_getDisabledReason(long cPtr, long comp, long mode) {
        return Engine.get(cPtr, "RSBBITab_getDisabledReason " + comp + " " + mode, "");
    }

    public static long RSBBITab_getIntfOptions(long cPtr, String intf) {
        return Engine.get(cPtr, "RSBBITab_getIntfOptions " + intf, 0L);
    }

    public static String RSBBITab_getBlockAutomationParamStringForGTFlow(long cPtr, String intf, String vlnv) {
        return Engine.get(cPtr, "RSBBITab_getBlockAutomationParamStringForGTFlow " + intf + " " + vlnv, "");
    }

    public static boolean RSBBITabComponent_isEnabled(long cPtr) {
        return Engine.get(cPtr, "RSBBITabComponent_isEnabled", false);
    }

    public static String RSBBITabComponent_getDisabledReason(long cPtr) {
        return Engine.get(cPtr, "RSBBITabComponent_getDisabledReason", "");
    }

    public static long RSBBITabComponent_getConfigurationMode(long cPtr, String mode) {
        return Engine.get(cPtr, "RSBBITabComponent_getConfigurationMode " + mode, 0L);
    }

    public static long RSBBITabComponent_getBoardComponent(long cPtr) {
        return Engine.get(cPtr, "RSBBITabComponent_getBoardComponent", 0L);
    }

    public static String RSBBITabComponentMode_getName(long cPtr) {
        return Engine.get(cPtr, "RSBBITabComponentMode_getName", "");
    }

    public static boolean RSBBITabComponentMode_isEnabled(long cPtr) {
        return Engine.get(cPtr, "RSBBITabComponentMode_isEnabled", false);
    }

    public static long RSBBITabComponentMode_getPreferredOption(long cPtr) {
        return Engine.get(cPtr, "RSBBITabComponentMode_getPreferredOption", 0L);
    }

    public static long RSBBITabComponentMode_getInterfaces(long cPtr) {
        return _vector(cPtr, "RSBBITabComponentMode_getInterfaces");
    }

    public static long RSBBITabComponentMode_getRequiredInterfaces(long cPtr) {
        return _vector(cPtr, "RSBBITabComponentMode_getRequiredInterfaces");
    }

    public static boolean RSBBITabInterface_shouldApplyConn(long cPtr) {
        return Engine.get(cPtr, "RSBBITabInterface_shouldApplyConn", false);
    }

    public static boolean RSBBITabInterface_isForGTFlow(long cPtr) {
        return Engine.get(cPtr, "RSBBITabInterface_isForGTFlow", false);
    }

    public static boolean RSBBITabInterface_is_enable(long cPtr) {
        return Engine.get(cPtr, "RSBBITabInterface_is_enable", false);
    }

    public static long RSBBITabInterface_getDisabledReasons(long cPtr) {
        return _vector(cPtr, "RSBBITabInterface_getDisabledReasons");
    }

    public static long RSBBITabInterface_getExistingIPOptions(long cPtr) {
        return _vector(cPtr, "RSBBITabInterface_getExistingIPOptions");
    }

    public static long RSBBITabInterface_getNewIPOptions(long cPtr) {
        return _vector(cPtr, "RSBBITabInterface_getNewIPOptions");
    }

    public static String RSBBITabInterfaceAttr_getFullName(long cPtr) {
        return Engine.get(cPtr, "RSBBITabInterfaceAttr_getFullName", "");
    }

    public static boolean RSBBITabInterfaceAttr_matches(long cPtr, long other) {
        return Engine.get(cPtr, "RSBBITabInterfaceAttr_matches " + other, false);
    }

    public static String RSBBITabInterfaceAttr_getDefaultSelectedBusIf(long cPtr) {
        return Engine.get(cPtr, "RSBBITabInterfaceAttr_getDefaultSelectedBusIf", "");
    }

    public static String RSBBITabInterfaceAttr_getVLNV(long cPtr) {
        return Engine.get(cPtr, "RSBBITabInterfaceAttr_getVLNV", "");
    }

    public static boolean RSBSystem_isValidIPForRSB(long cPtr, long ipData) {
        return Engine.get(cPtr, "RSBSystem_isValidIPForRSB " + ipData, false);
    }

    public static long RSBIPInst_getBase(long cPtr) {
        return Engine.get(cPtr, "RSBIPInst_getBase", 0L);
    }

    public static boolean RSBBlock_isReadOnly(long cPtr) {
        return Engine.get(cPtr, "RSBBlock_isReadOnly", false);
    }

    public static boolean RSBSystem_isPartofAppCore(long cPtr, long obj) {
        // The answer is read from obj, not from cPtr, so a value set on the system handle has no
        // effect here.
        return Engine.get(obj, "RSBSystem_isPartofAppCore", false);
    }

    public static String RSBBase_getFullName(long cPtr) {
        return Engine.get(cPtr, "RSBBase_getFullName", "");
    }

    public static boolean RSBBase_canDebug(long cPtr, StringBuilder reason) {
        return Engine.get(cPtr, "RSBBase_canDebug", false);
    }

    public static boolean RSBBase_canMarkSim(long cPtr, StringBuilder reason) {
        return Engine.get(cPtr, "RSBBase_canMarkSim", false);
    }

    public static long RSBBlock_getParent(long cPtr) {
        return Engine.get(cPtr, "RSBBlock_getParent", 0L);
    }

    public static boolean RSBBlock_hasXpiceGUI(long cPtr) {
        return Engine.get(cPtr, "RSBBlock_hasXpiceGUI", false);
    }

    public static String RSBBlock_getComponentName(long cPtr) {
        return Engine.get(cPtr, "RSBBlock_getComponentName", "");
    }

    public static String RSBBlock_getVLNV(long cPtr) {
        return Engine.get(cPtr, "RSBBlock_getVLNV", "");
    }

    public static boolean RSBHierarchicalBlock_isBlockContainer(long cPtr) {
        return Engine.get(cPtr, "RSBHierarchicalBlock_isBlockContainer", false);
    }

    public static java.util.List<String> RSBHierarchicalBlock_getAllVariants(long cPtr) {
        return Engine.get(cPtr, "RSBHierarchicalBlock_getAllVariants", new java.util.ArrayList<String>());
    }

    public static long RSBHierarchicalBlock_getDesign(long cPtr) {
        return Engine.get(cPtr, "RSBHierarchicalBlock_getDesign", 0L);
    }

    public static long RSBInterfaceConnection_getDriver(long cPtr) {
        return Engine.get(cPtr, "RSBInterfaceConnection_getDriver", 0L);
    }

    public static boolean RSBInterfaceConnection_isMarkDebug(long cPtr, boolean isObserve) {
        return Engine.get(cPtr, "RSBInterfaceConnection_isMarkDebug", false);
    }

    public static boolean RSBInterfaceConnection_isMarkSim(long cPtr) {
        return Engine.get(cPtr, "RSBInterfaceConnection_isMarkSim", false);
    }

    public static long RSBNet_getDriver(long cPtr) {
        return Engine.get(cPtr, "RSBNet_getDriver", 0L);
    }

    public static boolean RSBNet_isMarkDebug(long cPtr, boolean isObserve) {
        return Engine.get(cPtr, "RSBNet_isMarkDebug", false);
    }

    public static long RSBBlockPort_getFirstNet(long cPtr) {
        return Engine.get(cPtr, "RSBBlockPort_getFirstNet", 0L);
    }

    public static long RSBCommentBlock_getLinkTo(long cPtr) {
        return Engine.get(cPtr, "RSBCommentBlock_getLinkTo", 0L);
    }

    public static boolean RSBPlatformInterface_isEnabled(long cPtr) {
        return Engine.get(cPtr, "RSBPlatformInterface_isEnabled", false);
    }

    public static boolean RSBSystem_needToSaveBlockDesign(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_needToSaveBlockDesign", false);
    }

    public static long RSBSystem_getParent(long cPtr, long obj) {
        return Engine.get(cPtr, "RSBSystem_getParent", 0L);
    }

    public static boolean RSBSystem_isSupportedIP(long cPtr, long ip) {
        return Engine.get(cPtr, "RSBSystem_isSupportedIP", false);
    }

    public static long RSBDesign_getParent(long cPtr) {
        return Engine.get(cPtr, "RSBDesign_getParent", 0L);
    }

    public static boolean RSBDesign_isRoot(long cPtr) {
        return Engine.get(cPtr, "RSBDesign_isRoot", false);
    }

    public static long RSBDesign_getBlock(long cPtr, String name) {
        return Engine.get(cPtr, "RSBDesign_getBlock", 0L);
    }

    public static String RSBDesign_checkLegalName(String name) {
        // Unlike most getters, this one reads the entry kept on handle 0, whatever name is passed.
        return Engine.get(0L, "RSBDesign_checkLegalName", "");
    }

    public static int RSBBlockPort_getDirection(long cPtr) {
        return Engine.get(cPtr, "RSBBlockPort_getDirection", 0);
    }

    public static boolean RSBSystem_isReadOnly(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_isReadOnly", false);
    }

    public static long RSBSystem_getBDSrcFile(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_getBDSrcFile", 0L);
    }

    public static boolean RSBDesign_isAppCore(long cPtr) {
        return Engine.get(cPtr, "RSBDesign_isAppCore", false);
    }

    public static String RSBDesign_getFullName(long cPtr) {
        return Engine.get(cPtr, "RSBDesign_getFullName", "");
    }

    public static List<Object> RSBDesign_getAllHierarchicalBlocks(long cPtr, boolean isDeep) {
        return Engine.get(cPtr, "RSBDesign_getAllHierarchicalBlocks", new ArrayList<Object>());
    }

    public static String RSBAddrSegment_getName(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getName", "");
    }

    public static String RSBAddrSegment_getLockType(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getLockType", "");
    }

    public static String RSBAddrSegment_getAllLockTypesStr() {
        return Engine.get(0L, "RSBAddrSegment_getAllLockTypesStr", "");
    }

    public static long RSBAddrSegment_getAddressBlock(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getAddressBlock", 0L);
    }

    public static boolean RSBAddrSegment_canCopyToOtherMasters(long cPtr, StringBuilder reason) {
        return Engine.get(cPtr, "RSBAddrSegment_canCopyToOtherMasters", false);
    }

    public static boolean RSBReposBlock_canOpenAsBD(long cPtr) {
        return Engine.get(cPtr, "RSBReposBlock_canOpenAsBD", false);
    }

    public static boolean RSBReposBlock_isReferenceBDBlk(long cPtr) {
        return Engine.get(cPtr, "RSBReposBlock_isReferenceBDBlk", false);
    }

    public static long RSBPlatformInterface_getPort(long cPtr) {
        return Engine.get(cPtr, "RSBPlatformInterface_getPort", 0L);
    }

    public static long RSBPlatformInterface_getBlock(long cPtr) {
        return Engine.get(cPtr, "RSBPlatformInterface_getBlock", 0L);
    }

    public static int RSBPlatformInterface_getType(long cPtr) {
        return Engine.get(cPtr, "RSBPlatformInterface_getType", 0);
    }

    public static long RSBSystem_getPlatformInterfaces(long cPtr) {
        return _vector(cPtr, "RSBSystem_getPlatformInterfaces");
    }

    public static String RSBBlock_getDisplayText(long cPtr, long ipMgr) {
        return Engine.get(cPtr, "RSBBlock_getDisplayText", "");
    }

    public static long RSBSystem_getPlatformInterface(long cPtr, long port) {
        return Engine.get(cPtr, "RSBSystem_getPlatformInterface", 0L);
    }

    public static long RSBSystem_getPlatformInterface(long cPtr, long block, String name) {
        return Engine.get(cPtr, "RSBSystem_getPlatformInterface", 0L);
    }

    public static long RSBSystem_getBlock(long cPtr, String path) {
        return Engine.get(cPtr, "RSBSystem_getBlock", 0L);
    }

    public static String RSBHierarchicalBlock_getActiveVariantSourceBd(long cPtr) {
        return Engine.get(cPtr, "RSBHierarchicalBlock_getActiveVariantSourceBd", "");
    }

    public static boolean RSBSystem_canSyncVariants(long cPtr, long block, StringBuffer reason) {
        // The answer is read from the block handle and not the system handle, and the reason
        // buffer is left untouched.
        return Engine.get(block, "RSBSystem_canSyncVariants", false);
    }

    public static java.util.List<String> RSBInterfaceConnection_getHDLAttributes(long cPtr) {
        return Engine.get(cPtr, "RSBInterfaceConnection_getHDLAttributes", new java.util.ArrayList<String>());
    }

    public static String RSBAddrBlock_getName(long cPtr) {
        return Engine.get(cPtr, "RSBAddrBlock_getName", "");
    }

    public static boolean RSBAddrSegment_isDummy(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_isDummy", false);
    }

    public static String RSBAddrSegment_getLogicalBaseAddress(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getLogicalBaseAddress", "");
    }

    public static String RSBAddrSegment_getLogicalRange(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getLogicalRange", "");
    }

    public static String RSBAddrSegment_getLogicalHighAddress(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getLogicalHighAddress", "");
    }

    public static String RSBAddrSegment_getPhysicalBaseAddress(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getPhysicalBaseAddress", "");
    }

    public static String RSBAddrSegment_getPhysicalHighAddress(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getPhysicalHighAddress", "");
    }

    public static boolean RSBAddrSegment_hasMultipleSimilarSlaveAssignments(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_hasMultipleSimilarSlaveAssignments", false);
    }

    public static String RSBAddrSegment_getOffsetString(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getOffsetString", "");
    }

    public static String RSBAddrSegment_getRangeString(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getRangeString", "");
    }

    public static boolean RSBAddrSegment_canMovePLAperture(long cPtr, String offset, long messages) {
        return Engine.get(cPtr, "RSBAddrSegment_canMovePLAperture", false);
    }

    public static java.util.List<String> RSBAddrSegment_getValidRanges(long cPtr) {
        return Engine.get(cPtr, "RSBAddrSegment_getValidRanges", new java.util.ArrayList<String>());
    }

    public static String RSBSystem_getRelativeName(long addrSpace) {
        // Every address space gets the one entry kept on handle 0 under this name.
        return Engine.get(0L, "RSBSystem_getRelativeName", "");
    }

    public static boolean RSBSystem_isScopedBD(long cPtr) {
        return Engine.get(cPtr, "RSBSystem_isScopedBD", false);
    }
}
