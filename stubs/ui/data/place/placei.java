package ui.data.place;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's placement module: each getter answers the value kept for the handle in
 * the shared engine stand-in (a getter that takes an object keeps one value per object, under its
 * function name followed by the object's handle); a floorplan's constraints handler and partition
 * pin manager are made on first use and kept for it; the cells held to a BEL are the elements of
 * the handler; clearing placement hands the engine a line with the call and its argument.
 */
public class placei {

    private static synchronized long _kept(long cPtr, String member) {
        long kept = Engine.get(cPtr, member, 0L);
        if (kept == 0) {
            kept = Engine.newHandle();
            Engine.set(cPtr, member, kept);
        }
        return kept;
    }

    public static long Floorplan_getConstraintsHandler(long cPtr) {
        return _kept(cPtr, "Floorplan_getConstraintsHandler");
    }

    public static long Floorplan_getPartitionPinMgr(long cPtr) {
        return _kept(cPtr, "Floorplan_getPartitionPinMgr");
    }

    public static void Floorplan_setECO(long cPtr, boolean isECO) {
        Engine.set(cPtr, "Floorplan_isECO", isECO);
    }

    public static boolean ConstraintsHandler_hasPlacement(long cPtr) {
        return Engine.get(cPtr, "ConstraintsHandler_hasPlacement", false);
    }

    public static long[] ConstraintsHandler_getBelOnlyInstances(long cPtr) {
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
}
