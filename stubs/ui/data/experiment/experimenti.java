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

    /**
     * Ignores project, which the native call passes on; the runs are looked up on synthRun alone.
     */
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

    public static long ExpRun_getPart(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getPart", 0L);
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

    public static String ExpReportSpec_getPrettyName(long cPtr) {
        return Engine.get(cPtr, "ExpReportSpec_getPrettyName", "");
    }

    public static String ExpReportSpec_getDisplayName(long cPtr) {
        return Engine.get(cPtr, "ExpReportSpec_getDisplayName", "");
    }

    public static String ExpReportStrategy_getName(long cPtr) {
        return Engine.get(cPtr, "ExpReportStrategy_getName", "");
    }

    public static String ExpReportConfig_getName(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_getName", "");
    }

    public static String ExpReportConfig_getDisplayName(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_getDisplayName", "");
    }

    public static String ExpReportConfig_getAssociatedFlowStepId(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_getAssociatedFlowStepId", "");
    }

    public static String ExpReportConfig_getSpecPrettyName(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_getSpecPrettyName", "");
    }

    public static String ExpReportConfig_getReportFullPath(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_getReportFullPath", "");
    }

    public static long ExpReportSpec_getOptions(long cPtr) {
        return Engine.get(cPtr, "ExpReportSpec_getOptions", 0L);
    }

    public static long ExpReportConfig_getOptions(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_getOptions", 0L);
    }

    public static long ExpReportConfig_getAssociatedRun(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_getAssociatedRun", 0L);
    }

    public static long ExpRun_getReportStrategy(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getReportStrategy", 0L);
    }

    public static boolean ExpReportConfig_canEnableReport(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_canEnableReport", false);
    }

    public static boolean ExpReportConfig_isEnabled(long cPtr) {
        return Engine.get(cPtr, "ExpReportConfig_isEnabled", false);
    }

    public static long[] ExpReportStrategy_getReportSpecs(long cPtr) {
        List<Long> elements = Engine.get(cPtr, "ExpReportStrategy_getReportSpecs", new ArrayList<Long>());
        return elements.stream().mapToLong(Long::longValue).toArray();
    }

    public static long[] ExpRun_getReportConfigs(long cPtr) {
        List<Long> elements = Engine.get(cPtr, "ExpRun_getReportConfigs", new ArrayList<Long>());
        return elements.stream().mapToLong(Long::longValue).toArray();
    }

    public static String[] ExpReportStrategy_getFlowSteps(long cPtr) {
        List<String> steps = Engine.get(cPtr, "ExpReportStrategy_getFlowSteps", new ArrayList<String>());
        return steps.toArray(new String[0]);
    }

    /**
     * Ignores isSave, which the native call passes on; the name is only stored for the
     * display-name getter.
     */
    public static void ExpReportSpec_setDisplayName(long cPtr, String name, boolean isSave) {
        Engine.set(cPtr, "ExpReportSpec_getDisplayName", name);
    }

    public static void OptGroup_setValue(long cPtr, long spec, String value) {
        Engine.set(cPtr, "OptGroup_getValue " + spec, value);
    }

    public static boolean ExpRun_isStale(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isStale", false);
    }

    public static boolean ExpRun_isBlockRun(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isBlockRun", false);
    }

    public static long ExpRun_getStaleReasons(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getStaleReasons", 0L);
    }
    public static long ExpRun_getInfo(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getInfo", 0L);
    }

    public static boolean ExpRun_isDone(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isDone", false);
    }

    public static boolean ExpRun_isImplementation(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isImplementation", false);
    }

    public static boolean ExpRun_isOOCRun(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isOOCRun", false);
    }

    public static boolean ExpRun_isParentImplInAbstractShellMode(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isParentImplInAbstractShellMode", false);
    }

    public static boolean ExpRun_isParentImplInBothMode(long cPtr) {
        return Engine.get(cPtr, "ExpRun_isParentImplInBothMode", false);
    }

    public static long ExpRun_getSynthRun(long cPtr) {
        return Engine.get(cPtr, "ExpRun_getSynthRun", 0L);
    }

    /**
     * Ignores project, which the native call passes on to the engine.
     */
    public static long[] ExpRun_getChildRuns(long cPtr, long project) {
        List<Long> runs = Engine.get(cPtr, "ExpRun_getChildRuns", new ArrayList<Long>());
        return runs.stream().mapToLong(Long::longValue).toArray();
    }

    public static String ExpInfo_getConfiguration(long cPtr) {
        return Engine.get(cPtr, "ExpInfo_getConfiguration", "");
    }

    public static long ExpInfo_getSynthRun(long cPtr) {
        return Engine.get(cPtr, "ExpInfo_getSynthRun", 0L);
    }

    public static long ExpInfo_getConstrSet(long cPtr) {
        return Engine.get(cPtr, "ExpInfo_getConstrSet", 0L);
    }

    /** The stand-in has no reasons to fill in. */
    public static void ExpInfo_getStaleReasons(long cPtr, long reasons) {
    }

    public static String ExpInfo_getDfxModeAsStr(long cPtr) {
        return Engine.get(cPtr, "ExpInfo_getDfxModeAsStr", "");
    }

    public static String ExpInfo_getRMInstance(long cPtr) {
        return Engine.get(cPtr, "ExpInfo_getRMInstance", "");
    }

    public static int ExpInfo_getFlowType(long cPtr) {
        return Engine.get(cPtr, "ExpInfo_getFlowType", 0);
    }

    public static long ExpMgr_getDefaultImplRun(long project) {
        return Engine.get(project, "ExpMgr_getDefaultImplRun", 0L);
    }

    /**
     * Ignores flowType, which the native call passes on, so every flow type gets the same default
     * flow.
     */
    public static long ExpMgr_getDefaultFlow(int flowType) {
        return Engine.get(0L, "ExpMgr_getDefaultFlow", 0L);
    }

    public static long ExpMgr_getDefaultStrategy(long flow) {
        return Engine.get(flow, "ExpMgr_getDefaultStrategy", 0L);
    }

    public static long ExpMgr_getDefaultReportStrategy(long flow) {
        return Engine.get(flow, "ExpMgr_getDefaultReportStrategy", 0L);
    }

    public static long[] ExpMgr_getAllReportStrategies() {
        List<Long> strategies = Engine.get(0L, "ExpMgr_getAllReportStrategies", new ArrayList<Long>());
        return strategies.stream().mapToLong(Long::longValue).toArray();
    }

    public static String ExpStrategy_getDisplayName(long cPtr) {
        return Engine.get(cPtr, "ExpStrategy_getDisplayName", "");
    }

    public static boolean ExpStrategy_isUserDefined(long cPtr) {
        return Engine.get(cPtr, "ExpStrategy_isUserDefined", false);
    }

    /**
     * Ignores withFlow, which the native call passes on, so both forms give the same name.
     */
    public static String ExpReportStrategy_getDisplayName(long cPtr, boolean withFlow) {
        return Engine.get(cPtr, "ExpReportStrategy_getDisplayName", "");
    }

    public static boolean ExpReportStrategy_isUserDefined(long cPtr) {
        return Engine.get(cPtr, "ExpReportStrategy_isUserDefined", false);
    }
}
