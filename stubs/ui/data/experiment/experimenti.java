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

    public static boolean ExpRun_canEdit(long cPtr) {
        return Engine.get(cPtr, "ExpRun_canEdit", false);
    }

    public static long[] ExpRun_getScheduledOptGroups(long cPtr) {
        List<Long> groups = Engine.get(cPtr, "ExpRun_getScheduledOptGroups", new ArrayList<Long>());
        return groups.stream().mapToLong(Long::longValue).toArray();
    }

    public static long ExpRun_getStrategy(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getStrategy", 0L);
    }

    public static String ExpStrategy_getName(long cPtr) {
        return Engine.get(cPtr, "ExpStrategy_getName", "");
    }

    public static long[] ExpStrategy_getOptGroups(long cPtr) {
        List<Long> groups = Engine.get(cPtr, "ExpStrategy_getOptGroups", new ArrayList<Long>());
        return groups.stream().mapToLong(Long::longValue).toArray();
    }

    public static long[] ExpMgr_getAllStrategies() {
        List<Long> strategies = Engine.get(0L, "ExpMgr_getAllStrategies", new ArrayList<Long>());
        return strategies.stream().mapToLong(Long::longValue).toArray();
    }

    public static String OptGroup_getName(long cPtr) {
        return Engine.get(cPtr, "OptGroup_getName", "");
    }

    public static long[] OptGroup_getAttrSpecs(long cPtr) {
        List<Long> specs = Engine.get(cPtr, "OptGroup_getAttrSpecs", new ArrayList<Long>());
        return specs.stream().mapToLong(Long::longValue).toArray();
    }

    /** The value of an option is kept on the option group under the option's handle. */
    public static String OptGroup_getValue(long cPtr, long spec) {
        return Engine.get(cPtr, "OptGroup_getValue " + spec, "");
    }

    public static String AttrSpec_getName(long cPtr) {
        return Engine.get(cPtr, "AttrSpec_getName", "");
    }

    public static String AttrSpec_getType(long cPtr) {
        return Engine.get(cPtr, "AttrSpec_getType", "");
    }
}
