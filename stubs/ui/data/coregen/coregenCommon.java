/*
 * Most getters read the value kept for the handle under the function's own name, and lookups with
 * an argument add it after a space, so finding the instance "top" reads "IPMgr_findIPInstByName
 * top". IPInst_getLock creates a lock handle on its first call and stores it, so later calls give
 * the same handle. The list calls append the kept list to the element list of the caller's
 * container handle. The IP data iterator copies the catalogue's elements when it is created, and
 * next removes them from the front, so walking it empties the iterator but leaves the catalogue's
 * list as it was.
 */
package ui.data.coregen;

import java.util.ArrayList;

import engine.Engine;

/**
 * Stand-in for the engine's common IP generation module: fetching a group hands out a fresh
 * handle, deleting forgets it.
 */
public class coregenCommon {

    public static long GenerationTargetGroups_SWIGUpcast(long cPtr) {
        return cPtr;
    }

    public static void delete_GenerationTargetGroups(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void delete_GenerationTargetGroupStringEnumContainer(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long GenerationTargetGroups_UNKNOWN() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_ALL() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_NONE() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_INSTANTIATION_TEMPLATE() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_SYNTHESIS() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_SIMULATION() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_IMPLEMENTATION() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_C_SIMULATION() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_EXAMPLES() {
        return Engine.newHandle();
    }

    public static long GenerationTargetGroups_TESTBENCH() {
        return Engine.newHandle();
    }

    public static long IPMgr_findIpDataByVlnv(long cPtr, String vlnv) {
        return Engine.get(cPtr, "IPMgr_findIpDataByVlnv " + vlnv, 0L);
    }

    public static String IPData_getInternalName(long cPtr) {
        return Engine.get(cPtr, "IPData_getInternalName", "");
    }

    public static long IPData_getVLNV(long cPtr) {
        return Engine.get(cPtr, "IPData_getVLNV", 0L);
    }

    public static String VLNV_getKey(long cPtr) {
        return Engine.get(cPtr, "VLNV_getKey", "");
    }

    public static String VLNV_getName(long cPtr) {
        return Engine.get(cPtr, "VLNV_getName", "");
    }

    public static String IPData_getVersion(long cPtr) {
        return Engine.get(cPtr, "IPData_getVersion", "");
    }

    public static String IPInst_getIPName(long cPtr) {
        return Engine.get(cPtr, "IPInst_getIPName", "");
    }

    public static String IPInst_getIPSrcDir(long cPtr) {
        return Engine.get(cPtr, "IPInst_getIPSrcDir", "");
    }

    public static String IPInst_getLockedReason(long cPtr) {
        return Engine.get(cPtr, "IPInst_getLockedReason", "");
    }

    public static String BusInterface_getName(long cPtr) {
        return Engine.get(cPtr, "BusInterface_getName", "");
    }

    public static boolean IPData_hasDataSheet(long cPtr) {
        return Engine.get(cPtr, "IPData_hasDataSheet", false);
    }

    public static boolean IPData_hasProductGuide(long cPtr) {
        return Engine.get(cPtr, "IPData_hasProductGuide", false);
    }

    public static boolean IPData_hasVersionInfo(long cPtr) {
        return Engine.get(cPtr, "IPData_hasVersionInfo", false);
    }

    public static boolean IPData_hasProductWebPage(long cPtr) {
        return Engine.get(cPtr, "IPData_hasProductWebPage", false);
    }

    public static boolean IPData_hasAnswerRecord(long cPtr) {
        return Engine.get(cPtr, "IPData_hasAnswerRecord", false);
    }

    public static boolean IPData_hasReadmeFile(long cPtr) {
        return Engine.get(cPtr, "IPData_hasReadmeFile", false);
    }

    public static boolean IPData_requiresLicense(long cPtr) {
        return Engine.get(cPtr, "IPData_requiresLicense", false);
    }

    public static boolean IPInst_isModuleRef(long cPtr) {
        return Engine.get(cPtr, "IPInst_isModuleRef", false);
    }

    public static boolean IPInst_usesScopedBd(long cPtr) {
        return Engine.get(cPtr, "IPInst_usesScopedBd", false);
    }

    public static boolean IPInst_isBlockDiagramScoped(long cPtr) {
        return Engine.get(cPtr, "IPInst_isBlockDiagramScoped", false);
    }

    public static boolean IPInst_isSubCoreScoped(long cPtr) {
        return Engine.get(cPtr, "IPInst_isSubCoreScoped", false);
    }

    public static boolean IPLock_isLocked(long cPtr) {
        return Engine.get(cPtr, "IPLock_isLocked", false);
    }

    public static long IPInst_getIPData(long cPtr) {
        return Engine.get(cPtr, "IPInst_getIPData", 0L);
    }

    public static long IPInst_getCustomizer(long cPtr) {
        return Engine.get(cPtr, "IPInst_getCustomizer", 0L);
    }

    public static long IPInst_getSimpleCustomizer(long cPtr) {
        return Engine.get(cPtr, "IPInst_getSimpleCustomizer", 0L);
    }

    public static long IPInst_getXPGTop(long cPtr) {
        return Engine.get(cPtr, "IPInst_getXPGTop", 0L);
    }

    public static long IPInst_getVersionedIdentifier(long cPtr) {
        return Engine.get(cPtr, "IPInst_getVersionedIdentifier", 0L);
    }

    public static long IPInst_getSrcFile(long cPtr) {
        return Engine.get(cPtr, "IPInst_getSrcFile", 0L);
    }

    public static long IPInst_getLock(long cPtr) {
        long lock = Engine.get(cPtr, "IPInst_getLock", 0L);
        if (lock == 0) {
            lock = Engine.newHandle();
            Engine.set(cPtr, "IPInst_getLock", lock);
        }
        return lock;
    }

    public static void IPInst_getHIPParameterizableInterfaces(long cPtr, long interfaces) {
        Engine.elements(interfaces).addAll(Engine.get(cPtr, "IPInst_getHIPParameterizableInterfaces", new ArrayList<Object>()));
    }

    public static void IPInst_getConfigParams(long cPtr, long paramValuePairs) {
        Engine.elements(paramValuePairs).addAll(Engine.get(cPtr, "IPInst_getConfigParams", new ArrayList<Object>()));
    }

    public static void IPInst_resetCustomizationData(long cPtr, long reasons) {
    }

    public static long IPMgr_findIPInstByName(long cPtr, String name) {
        return Engine.get(cPtr, "IPMgr_findIPInstByName " + name, 0L);
    }

    public static String IPServicesUtils_getIPCreateLocation(long project) {
        return Engine.get(project, "IPServicesUtils_getIPCreateLocation", "");
    }

    public static String IPInst_applyUserPreset(long cPtr, String file) {
        Engine.set(cPtr, "IPInst_applyUserPreset", file);
        return "";
    }

    /** A licence question: always "not licensed", an empty level. */
    public static String IPData_getLicenseLevel(long cPtr) {
        return "";
    }

    /** The iterator walks the handles kept for the catalogue under "IPMgr_getIPDatas". */
    public static long IPMgr_createIPDataIterator(long cPtr) {
        long iter = Engine.newHandle();
        Engine.elements(iter).addAll(Engine.elements(Engine.get(cPtr, "IPMgr_getIPDatas", 0L)));
        return iter;
    }

    public static boolean IPDataIter_hasNext(long cPtr) {
        return !Engine.elements(cPtr).isEmpty();
    }

    public static long IPDataIter_next(long cPtr) {
        return (Long) Engine.elements(cPtr).remove(0);
    }

    public static String IPInst_getVLNV(long cPtr) {
        return Engine.get(cPtr, "IPInst_getVLNV", "");
    }

    public static long new_IPPart(long part) {
        return Engine.newHandle();
    }

    public static boolean IPData_hasIPIToolContext(long cPtr) {
        return Engine.get(cPtr, "IPData_hasIPIToolContext", false);
    }

    public static String IPData_getComponentXMLPath(long cPtr) {
        return Engine.get(cPtr, "IPData_getComponentXMLPath", "");
    }

    public static long BusInterface_getAssociatedClockInterface(long cPtr) {
        return Engine.get(cPtr, "BusInterface_getAssociatedClockInterface", 0L);
    }

    public static long BusInterface_getBusParameter(long cPtr, String name) {
        return Engine.get(cPtr, "BusInterface_getBusParameter " + name, 0L);
    }

    public static String BusParameter_getValue(long cPtr) {
        return Engine.get(cPtr, "BusParameter_getValue", "");
    }

    public static String BusParameter_getValueSource(long cPtr) {
        return Engine.get(cPtr, "BusParameter_getValueSource", "");
    }
}
