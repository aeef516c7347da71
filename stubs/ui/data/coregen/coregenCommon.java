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

    public static String BusInterface_getName(long cPtr) {
        return Engine.get(cPtr, "BusInterface_getName", "");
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
