package ui.data.partition;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's partition module: each getter answers the value kept for its
 * handle in the shared engine stand-in.
 */
public class partitioni {

    public static boolean PartitionMgr_rmHasPartitionDefInstances(long cPtr) {
        return Engine.get(cPtr, "PartitionMgr_rmHasPartitionDefInstances", false);
    }

    public static int PartitionMgr_getPartitionDefsSize(long cPtr) {
        return Engine.get(cPtr, "PartitionMgr_getPartitionDefsSize", 0);
    }

    public static String PartitionMgr_getCurrentPRconfig(long cPtr) {
        return Engine.get(cPtr, "PartitionMgr_getCurrentPRconfig", "");
    }
    public static long[] PartitionMgr_getPartitionDefs(long cPtr) {
        return handles(cPtr, "PartitionMgr_getPartitionDefs");
    }

    public static long[] PartitionMgr_getPRConfigs(long cPtr) {
        return handles(cPtr, "PartitionMgr_getPRConfigs");
    }

    public static String PartitionDef_getName(long cPtr) {
        return Engine.get(cPtr, "PartitionDef_getName", "");
    }

    public static String[] PartitionDef_getInstances(long cPtr) {
        List<String> instances = Engine.get(cPtr, "PartitionDef_getInstances", new ArrayList<String>());
        return instances.toArray(new String[0]);
    }

    public static long[] PartitionDef_getReconfigModules(long cPtr) {
        return handles(cPtr, "PartitionDef_getReconfigModules");
    }

    public static String ReconfigModule_getName(long cPtr) {
        return Engine.get(cPtr, "ReconfigModule_getName", "");
    }

    public static long new_PRConfig() {
        return Engine.newHandle();
    }

    public static String PRConfig_getName(long cPtr) {
        return Engine.get(cPtr, "PRConfig_getName", "");
    }

    public static void PRConfig_setName(long cPtr, String name) {
        Engine.set(cPtr, "PRConfig_getName", name);
    }

    public static boolean PRConfig_isModified(long cPtr) {
        return Engine.get(cPtr, "PRConfig_isModified", false);
    }

    public static boolean PRConfig_containsModifiedRM(long cPtr) {
        return Engine.get(cPtr, "PRConfig_containsModifiedRM", false);
    }

    public static String[] PRConfig_getInstances(long cPtr) {
        List<String> instances = Engine.get(cPtr, "PRConfig_getInstances", new ArrayList<String>());
        return instances.toArray(new String[0]);
    }

    public static long[] PRConfig_getReconfigModules(long cPtr) {
        return handles(cPtr, "PRConfig_getReconfigModules");
    }

    private static long[] handles(long cPtr, String member) {
        List<Long> handles = Engine.get(cPtr, member, new ArrayList<Long>());
        return handles.stream().mapToLong(Long::longValue).toArray();
    }

    public static String PReconfigModule_getName(long cPtr) {
        return Engine.get(cPtr, "PReconfigModule_getName", "");
    }

    /** The iterator walks the handles kept as the vector's elements. */
    public static long PReconfigModuleVector_createIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.elements(iter).addAll(Engine.elements(cPtr));
        return iter;
    }

    public static boolean PReconfigModuleIter_hasNext(long cPtr) {
        return !Engine.elements(cPtr).isEmpty();
    }

    public static long PReconfigModuleIter_next(long cPtr) {
        return (Long) Engine.elements(cPtr).remove(0);
    }

    public static long getTopSrcFile(long module, boolean isQuiet) {
        return Engine.get(module, "getTopSrcFile", 0L);
    }
}
