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
}
