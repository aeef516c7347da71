package ui.data.experiment;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's experiment (runs) module: each getter answers the value kept for the
 * handle in the shared engine stand-in; lists of runs are the run handles kept for it.
 */
public class experimenti {

    public static boolean ExpRun_isRunning(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isRunning", false);
    }

    public static String ExpRun_getName(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getName", "");
    }

    public static boolean ExpRun_canReset(long cPtr) {
        return Engine.get(cPtr, "ExpRun_canReset", false);
    }

    public static boolean ExpRun_isQueued(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isQueued", false);
    }

    public static boolean ExpRun_isSynthesis(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isSynthesis", false);
    }

    public static String ExpRun_getIncrementalDcp(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getIncrementalDcp", "");
    }

    public static String ExpRun_getRunDir(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getRunDir", "");
    }

    public static long[] ExpMgr_getImplRuns(long project, long synthRun) {
        List<Long> runs = Engine.get(synthRun, "ExpMgr_getImplRuns", new ArrayList<Long>());
        return runs.stream().mapToLong(Long::longValue).toArray();
    }

    public static long[] ExpMgr_getAllRuns(long project) {
        List<Long> runs = Engine.get(project, "ExpMgr_getAllRuns", new ArrayList<Long>());
        return runs.stream().mapToLong(Long::longValue).toArray();
    }
}
