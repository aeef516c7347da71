package ui.data.platform;

import java.util.ArrayList;

import engine.Engine;

/**
 * Stand-in for the engine's platform module, on the shared engine stand-in: objects are handles,
 * a setter keeps its value for its getter, a function that fills a vector copies the list kept
 * for the object under that function's name, and anything else answers 0, "", false or nothing.
 */
public class platform {

    private static long ms_globalPlatformMgr;

    public static void delete_JSONSerializable(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long HSDXAieHardware_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long new_HSDXAieHardware() {
        return Engine.newHandle();
    }

    public static void delete_HSDXAieHardware(long cPtr) {
        Engine.delete(cPtr);
    }

    public static int HSDXAieHardware_getArch(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getArch", 0);
    }

    public static String HSDXAieHardware_getArchAsString(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getArchAsString", "");
    }

    public static void HSDXAieHardware_setArch__SWIG_0(long cPtr, int value) {
        Engine.set(cPtr, "HSDXAieHardware_getArch", value);
    }

    public static void HSDXAieHardware_setArch__SWIG_1(long cPtr, String value) {
        Engine.set(cPtr, "HSDXAieHardware_getArchAsString", value);
    }

    public static void HSDXAieHardware_setStartShimRow(long cPtr, int value) {
        Engine.set(cPtr, "HSDXAieHardware_getStartShimRow", value);
    }

    public static int HSDXAieHardware_getStartShimRow(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getStartShimRow", 0);
    }

    public static void HSDXAieHardware_setNumShimRows(long cPtr, int value) {
        Engine.set(cPtr, "HSDXAieHardware_getNumShimRows", value);
    }

    public static int HSDXAieHardware_getNumShimRows(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getNumShimRows", 0);
    }

    public static void HSDXAieHardware_setStartCoreRow(long cPtr, int value) {
        Engine.set(cPtr, "HSDXAieHardware_getStartCoreRow", value);
    }

    public static int HSDXAieHardware_getStartCoreRow(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getStartCoreRow", 0);
    }

    public static void HSDXAieHardware_setNumCoreRows(long cPtr, int value) {
        Engine.set(cPtr, "HSDXAieHardware_getNumCoreRows", value);
    }

    public static int HSDXAieHardware_getNumCoreRows(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getNumCoreRows", 0);
    }

    public static void HSDXAieHardware_setStartMemRow(long cPtr, int value) {
        Engine.set(cPtr, "HSDXAieHardware_getStartMemRow", value);
    }

    public static int HSDXAieHardware_getStartMemRow(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getStartMemRow", 0);
    }

    public static void HSDXAieHardware_setNumMemRows(long cPtr, int value) {
        Engine.set(cPtr, "HSDXAieHardware_getNumMemRows", value);
    }

    public static int HSDXAieHardware_getNumMemRows(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getNumMemRows", 0);
    }

    public static void HSDXAieHardware_setNpiBaseAddress(long cPtr, long value) {
        Engine.set(cPtr, "HSDXAieHardware_getNpiBaseAddress", value);
    }

    public static long HSDXAieHardware_getNpiBaseAddress(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getNpiBaseAddress", 0L);
    }

    public static String HSDXAieHardware_getNpiBaseAddressAsHex(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getNpiBaseAddressAsHex", "");
    }

    public static void HSDXAieHardware_setAxiBaseAddress(long cPtr, String value) {
        Engine.set(cPtr, "HSDXAieHardware_getAxiBaseAddress", value);
    }

    public static String HSDXAieHardware_getAxiBaseAddress(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getAxiBaseAddress", "");
    }

    public static void HSDXAieHardware_setAxiHighAddress(long cPtr, String value) {
        Engine.set(cPtr, "HSDXAieHardware_getAxiHighAddress", value);
    }

    public static String HSDXAieHardware_getAxiHighAddress(long cPtr) {
        return Engine.get(cPtr, "HSDXAieHardware_getAxiHighAddress", "");
    }

    public static void HSDXAieHardware_toJSON(long cPtr, long writer) {
    }

    public static long HSDXReconfigPartitionIDs_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long new_HSDXReconfigPartitionIDs() {
        return Engine.newHandle();
    }

    public static void delete_HSDXReconfigPartitionIDs(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long HSDXReconfigPartitionIDs_getDesignID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getDesignID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setDesignID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getDesignID", value);
    }

    public static long HSDXReconfigPartitionIDs_getParentID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getParentID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setParentID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getParentID", value);
    }

    public static long HSDXReconfigPartitionIDs_getNodeID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getNodeID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setNodeID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getNodeID", value);
    }

    public static long HSDXReconfigPartitionIDs_getFunctionID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getFunctionID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setFunctionID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getFunctionID", value);
    }

    public static long HSDXReconfigPartitionIDs_getAIEPlInterfaceID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getAIEPlInterfaceID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setAIEPlInterfaceID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getAIEPlInterfaceID", value);
    }

    public static long HSDXReconfigPartitionIDs_getAIENodeID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getAIENodeID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setAIENodeID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getAIENodeID", value);
    }

    public static long HSDXReconfigPartitionIDs_getAIEUniqueID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getAIEUniqueID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setAIEUniqueID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getAIEUniqueID", value);
    }

    public static long HSDXReconfigPartitionIDs_getAIEPuID(long cPtr) {
        return Engine.get(cPtr, "HSDXReconfigPartitionIDs_getAIEPuID", 0L);
    }

    public static void HSDXReconfigPartitionIDs_setAIEPuID(long cPtr, long value) {
        Engine.set(cPtr, "HSDXReconfigPartitionIDs_getAIEPuID", value);
    }

    public static void HSDXReconfigPartitionIDs_toJSON(long cPtr, long writer) {
    }

    public static void delete_SDXPlatformMgr(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long SDXPlatformMgr_getGlobal() {
        if (ms_globalPlatformMgr == 0) {
            ms_globalPlatformMgr = Engine.newHandle();
        }
        return ms_globalPlatformMgr;
    }

    public static long SDXPlatformMgr_getGlobalNoInit() {
        return ms_globalPlatformMgr;
    }

    public static void SDXPlatformMgr_getDefaultSdxPlatformDirs(long vector) {
    }

    public static void SDXPlatformMgr_setBoardRepoPaths(long cPtr, long value) {
        Engine.set(cPtr, "SDXPlatformMgr_getBoardRepoPaths", value);
    }

    public static void SDXPlatformMgr_setProjectType(long cPtr, int value) {
        Engine.set(cPtr, "SDXPlatformMgr_getProjectTypeAsEnumVal", value);
    }

    public static boolean SDXPlatformMgr_addPlatformsFromDirs__SWIG_0(long cPtr, long dirs) {
        return false;
    }

    public static boolean SDXPlatformMgr_addPlatformsFromDirs__SWIG_1(long cPtr, String xpfmBaseName, long dirs) {
        return false;
    }

    public static void SDXPlatformMgr_removePlatformsFromDirs(long cPtr, long dirs) {
    }

    public static void SDXPlatformMgr_removeHardwareHandoffFromDirs(long cPtr, long dirs, long platforms) {
    }

    public static void SDXPlatformMgr_clearAllPlatforms(long cPtr) {
    }

    public static void SDXPlatformMgr_clearParsingErrorMsgs(long cPtr) {
    }

    public static void SDXPlatformMgr_getParsingErrorMsgs(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXPlatformMgr_getParsingErrorMsgs", new ArrayList<Object>()));
    }

    public static long SDXPlatformMgr_createPlatformIter(long cPtr) {
        return Engine.newHandle();
    }

    public static long SDXPlatformMgr_getPlatform(long cPtr, String name) {
        return Engine.get(cPtr, "SDXPlatformMgr_getPlatform", 0L);
    }

    public static void SDXPlatformMgr_getPlatforms(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXPlatformMgr_getPlatforms", new ArrayList<Object>()));
    }

    public static void SDXPlatformMgr_getUnifiedPlatforms(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXPlatformMgr_getUnifiedPlatforms", new ArrayList<Object>()));
    }

    public static void SDXPlatformMgr_getSDXPlatforms(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXPlatformMgr_getSDXPlatforms", new ArrayList<Object>()));
    }

    public static void SDXPlatformMgr_getDSAPlatforms(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXPlatformMgr_getDSAPlatforms", new ArrayList<Object>()));
    }

    public static void SDXPlatformMgr_getHardwarePlatformsFromDirs(long cPtr, long dirs, long vector, boolean filterDups) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXPlatformMgr_getHardwarePlatformsFromDirs", new ArrayList<Object>()));
    }

    public static int SDXPlatformMgr_getNumPlatforms(long cPtr) {
        return Engine.get(cPtr, "SDXPlatformMgr_getNumPlatforms", 0);
    }

    public static int SDXPlatformMgr_getNumOrphanedHandoffs(long cPtr) {
        return Engine.get(cPtr, "SDXPlatformMgr_getNumOrphanedHandoffs", 0);
    }

    public static String SDXPlatformMgr_getProjectTypeAsStr(long cPtr) {
        return Engine.get(cPtr, "SDXPlatformMgr_getProjectTypeAsStr", "");
    }

    public static int SDXPlatformMgr_getProjectTypeAsEnumVal(long cPtr) {
        return Engine.get(cPtr, "SDXPlatformMgr_getProjectTypeAsEnumVal", 0);
    }

    public static void SDXPlatformMgr_getBoardRepoPaths(long cPtr, long vector) {
        long paths = Engine.get(cPtr, "SDXPlatformMgr_getBoardRepoPaths", 0L);
        Engine.elements(vector).addAll(Engine.elements(paths));
    }

    public static long new_SDXReconfigPartitionIDsVec() {
        return Engine.newHandle();
    }

    public static void delete_SDXReconfigPartitionIDsVec(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void SDXReconfigPartitionIDsVec_push_back(long cPtr, long ids) {
        Engine.elements(cPtr).add(ids);
    }

    public static int SDXReconfigPartitionIDsVec_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static void SDXReconfigPartitionIDsVec_clear(long cPtr) {
        Engine.elements(cPtr).clear();
    }

    public static long SDXReconfigPartitionIDsVec_createIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", cPtr);
        Engine.set(iter, "position", 0);
        return iter;
    }

    public static long SDXSystemConfig_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static long new_SDXSystemConfig() {
        return Engine.newHandle();
    }

    public static String SDXSystemConfig_getName(long cPtr) {
        return Engine.get(cPtr, "SDXSystemConfig_getName", "");
    }

    public static String SDXSystemConfig_getDesc(long cPtr) {
        return Engine.get(cPtr, "SDXSystemConfig_getDesc", "");
    }

    public static String SDXSystemConfig_getPrettyName(long cPtr) {
        return Engine.get(cPtr, "SDXSystemConfig_getPrettyName", "");
    }

    public static String SDXSystemConfig_getDefaultProcGrpName(long cPtr) {
        return Engine.get(cPtr, "SDXSystemConfig_getDefaultProcGrpName", "");
    }

    public static String SDXSystemConfig_getPrebuiltData(long cPtr) {
        return Engine.get(cPtr, "SDXSystemConfig_getPrebuiltData", "");
    }

    public static String SDXSystemConfig_getDefaultBootImgName(long cPtr) {
        return Engine.get(cPtr, "SDXSystemConfig_getDefaultBootImgName", "");
    }

    public static void SDXSystemConfig_getProcessorGroups__SWIG_0(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXSystemConfig_getProcessorGroups__SWIG_0", new ArrayList<Object>()));
    }

    public static void SDXSystemConfig_getProcessorGroups__SWIG_1(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXSystemConfig_getProcessorGroups__SWIG_1", new ArrayList<Object>()));
    }

    public static void SDXSystemConfig_getRuntimes(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXSystemConfig_getRuntimes", new ArrayList<Object>()));
    }

    public static void SDXSystemConfig_getRuntimesByPrettyName(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXSystemConfig_getRuntimesByPrettyName", new ArrayList<Object>()));
    }

    public static long SDXSystemConfig_getProcGrpByName(long cPtr, String name) {
        return Engine.get(cPtr, "SDXSystemConfig_getProcGrpByName", 0L);
    }

    public static void SDXSystemConfig_getBootImgs(long cPtr, long vector) {
        Engine.elements(vector).addAll(Engine.get(cPtr, "SDXSystemConfig_getBootImgs", new ArrayList<Object>()));
    }

    public static long SDXSystemConfig_getBootImgByName(long cPtr, String name) {
        return Engine.get(cPtr, "SDXSystemConfig_getBootImgByName", 0L);
    }

    public static boolean SDXSystemConfig_isQemuSupported(long cPtr) {
        return Engine.get(cPtr, "SDXSystemConfig_isQemuSupported", false);
    }

    public static void SDXSystemConfig_setName(long cPtr, String value) {
        Engine.set(cPtr, "SDXSystemConfig_getName", value);
    }

    public static void SDXSystemConfig_setDesc(long cPtr, String value) {
        Engine.set(cPtr, "SDXSystemConfig_getDesc", value);
    }

    public static void SDXSystemConfig_setPrettyName(long cPtr, String value) {
        Engine.set(cPtr, "SDXSystemConfig_getPrettyName", value);
    }

    public static void SDXSystemConfig_setDefaultProcGrpName(long cPtr, String value) {
        Engine.set(cPtr, "SDXSystemConfig_getDefaultProcGrpName", value);
    }

    public static void SDXSystemConfig_setDefaultBootImgName(long cPtr, String value) {
        Engine.set(cPtr, "SDXSystemConfig_getDefaultBootImgName", value);
    }

    public static void SDXSystemConfig_setPrebuiltData(long cPtr, String value) {
        Engine.set(cPtr, "SDXSystemConfig_getPrebuiltData", value);
    }

    public static long SDXSystemConfig_addBootImg(long cPtr) {
        return Engine.newHandle();
    }

    public static void SDXSystemConfig_addProcessorGroup__SWIG_0(long cPtr, String name) {
    }

    public static long SDXSystemConfig_addProcessorGroup__SWIG_1(long cPtr) {
        return Engine.newHandle();
    }

    public static void SDXSystemConfig_setSupportsQemu(long cPtr, boolean value) {
        Engine.set(cPtr, "SDXSystemConfig_isQemuSupported", value);
    }

    public static void SDXSystemConfig_addRuntime(long cPtr, String runtime) {
    }

    public static boolean SDXSystemConfig_hasRuntime(long cPtr, String runtime) {
        return false;
    }

    public static void SDXSystemConfig_toJSON(long cPtr, long writer) {
    }
}
