package ui.data.coregen;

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

    public static String IPData_getVLNV(long cPtr) {
        return Engine.get(cPtr, "IPData_getVLNV", "");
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

    public static long IPMgr_findIPInstByName(long cPtr, String name) {
        return 0L;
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
}
