package ui.data.partition;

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
