package ui.data.experiment;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's run module: each getter answers the value kept for its handle in the
 * shared engine stand-in; a project's runs are the run handles kept for it.
 */
public class experimenti {

    public static String ExpRun_getName(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getName", "");
    }

    public static boolean ExpRun_isStale(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isStale", false);
    }

    public static boolean ExpRun_isBlockRun(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isBlockRun", false);
    }

    public static long[] ExpMgr_getAllRuns(long project) {
        List<Long> runs = Engine.get(project, "ExpMgr_getAllRuns", new ArrayList<Long>());
        return runs.stream().mapToLong(Long::longValue).toArray();
    }

    public static long ExpRun_getStaleReasons(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getStaleReasons", 0L);
    }
}
