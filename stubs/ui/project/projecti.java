package ui.project;

import engine.Engine;

/**
 * Stand-in for the engine's project module: the current project and design are fresh handles
 * made on first use, and each getter answers the value kept for its handle in the shared engine
 * stand-in.
 */
public class projecti {

    private static long ms_currentProject;
    private static long ms_currentDesign;

    public static synchronized long get_current_project() {
        if (ms_currentProject == 0) {
            ms_currentProject = Engine.newHandle();
        }
        return ms_currentProject;
    }

    public static synchronized long get_current_design() {
        if (ms_currentDesign == 0) {
            ms_currentDesign = Engine.newHandle();
        }
        return ms_currentDesign;
    }

    public static String Project_getName(long cPtr) {
        return Engine.get(cPtr, "Project_getName", "");
    }

    public static long Project_getPart(long cPtr) {
        return Engine.get(cPtr, "Project_getPart", 0L);
    }

    public static boolean Project_isDiskless(long cPtr) {
        return Engine.get(cPtr, "Project_isDiskless", false);
    }

    public static boolean Project_canSupportIterativeImplFlow(long cPtr) {
        return Engine.get(cPtr, "Project_canSupportIterativeImplFlow", false);
    }

    public static boolean Project_isPinPlanningMode(long cPtr) {
        return Engine.get(cPtr, "Project_isPinPlanningMode", false);
    }

    public static String Design_getName(long cPtr) {
        return Engine.get(cPtr, "Design_getName", "");
    }

    /** The floorplan of a design is made on first use and kept for it. */
    public static synchronized long Design_getFloorplan(long cPtr) {
        long floorplan = Engine.get(cPtr, "Design_getFloorplan", 0L);
        if (floorplan == 0) {
            floorplan = Engine.newHandle();
            Engine.set(cPtr, "Design_getFloorplan", floorplan);
            Engine.set(floorplan, "Floorplan_getDesign", cPtr);
        }
        return floorplan;
    }

    public static long Project_getNetlist(long cPtr, long net) {
        return Engine.get(net, "Project_getNetlist", 0L);
    }

    public static long Project_getArch(long cPtr) {
        return Engine.get(cPtr, "Project_getArch", 0L);
    }

    public static boolean Design_isSynthesizedOrigin(long cPtr) {
        return Engine.get(cPtr, "Design_isSynthesizedOrigin", false);
    }

    public static boolean Design_isEmpty(long cPtr) {
        return Engine.get(cPtr, "Design_isEmpty", false);
    }

    public static boolean Design_isStale(long cPtr) {
        return Engine.get(cPtr, "Design_isStale", false);
    }

    public static long Design_getArch(long cPtr) {
        return Engine.get(cPtr, "Design_getArch", 0L);
    }

    public static long Project_getNocViewMgr(long cPtr) {
        return Engine.get(cPtr, "Project_getNocViewMgr", 0L);
    }

    public static long Design_getProject(long cPtr) {
        return Engine.get(cPtr, "Design_getProject", 0L);
    }

    /** The system (block design) of a design is made on first use and kept for it. */
    public static synchronized long Design_getSystem(long cPtr) {
        long system = Engine.get(cPtr, "Design_getSystem", 0L);
        if (system == 0) {
            system = Engine.newHandle();
            Engine.set(cPtr, "Design_getSystem", system);
        }
        return system;
    }

    /** The file manager of a project is made on first use and kept for it. */
    public static synchronized long Project_getFileMgr(long cPtr) {
        long fileMgr = Engine.get(cPtr, "Project_getFileMgr", 0L);
        if (fileMgr == 0) {
            fileMgr = Engine.newHandle();
            Engine.set(cPtr, "Project_getFileMgr", fileMgr);
        }
        return fileMgr;
    }

    public static long Project_getCurrImplRun(long cPtr) {
        return Engine.get(cPtr, "Project_getCurrImplRun", 0L);
    }

    public static long Project_getCurrSynthRun(long cPtr) {
        return Engine.get(cPtr, "Project_getCurrSynthRun", 0L);
    }

    public static boolean Project_isReadOnly(long cPtr) {
        return Engine.get(cPtr, "Project_isReadOnly", false);
    }

    /** The IP manager of a project is made on first use and kept for it. */
    public static synchronized long Project_getIPMgr(long cPtr) {
        long ipMgr = Engine.get(cPtr, "Project_getIPMgr", 0L);
        if (ipMgr == 0) {
            ipMgr = Engine.newHandle();
            Engine.set(cPtr, "Project_getIPMgr", ipMgr);
        }
        return ipMgr;
    }

    public static long Design_getSrcSet(long cPtr) {
        return Engine.get(cPtr, "Design_getSrcSet", 0L);
    }

    public static boolean Design_isElaborated(long cPtr) {
        return Engine.get(cPtr, "Design_isElaborated", false);
    }

    public static String Project_getDirectoryName(long cPtr) {
        return Engine.get(cPtr, "Project_getDirectoryName", "");
    }

    public static boolean Project_isCheckpoint(long cPtr) {
        return Engine.get(cPtr, "Project_isCheckpoint", false);
    }

    public static long Design_getRun(long cPtr) {
        return Engine.get(cPtr, "Design_getRun", 0L);
    }

    public static boolean Design_isImplemented(long cPtr) {
        return Engine.get(cPtr, "Design_isImplemented", false);
    }

    public static boolean Project_isSALTProject(long cPtr) {
        return Engine.get(cPtr, "Project_isSALTProject", false);
    }

    public static String Project_getStateString(long cPtr) {
        return Engine.get(cPtr, "Project_getStateString", "");
    }

    public static boolean Project_isStateStale(long cPtr) {
        return Engine.get(cPtr, "Project_isStateStale", false);
    }

    public static boolean Project_isStateFailed(long cPtr) {
        return Engine.get(cPtr, "Project_isStateFailed", false);
    }

    /** The constraint set of a design is made on first use and kept for it. */
    public static synchronized long Design_getConstrSet(long cPtr) {
        long set = Engine.get(cPtr, "Design_getConstrSet", 0L);
        if (set == 0) {
            set = Engine.newHandle();
            Engine.set(cPtr, "Design_getConstrSet", set);
        }
        return set;
    }

    public static void Design_setOKToOverwrite(long cPtr, boolean isOK) {
        Engine.set(cPtr, "Design_isOKToOverwrite", isOK);
    }

    /** The partition manager is made on first use and kept for its handle. */
    public static synchronized long Project_getPartitionMgr(long cPtr) {
        long h = Engine.get(cPtr, "Project_getPartitionMgr", 0L);
        if (h == 0) {
            h = Engine.newHandle();
            Engine.set(cPtr, "Project_getPartitionMgr", h);
        }
        return h;
    }

    /** The constraint set is made on first use and kept for its handle. */
    public static synchronized long Project_getActiveConstrSet(long cPtr) {
        long h = Engine.get(cPtr, "Project_getActiveConstrSet", 0L);
        if (h == 0) {
            h = Engine.newHandle();
            Engine.set(cPtr, "Project_getActiveConstrSet", h);
        }
        return h;
    }

    public static boolean Project_isMatchingCnsSet(long cPtr) {
        return Engine.get(cPtr, "Project_isMatchingCnsSet", false);
    }

    public static boolean Project_isMatchingPart(long cPtr) {
        return Engine.get(cPtr, "Project_isMatchingPart", false);
    }

    public static boolean Project_isPRFlow(long cPtr) {
        return Engine.get(cPtr, "Project_isPRFlow", false);
    }

    public static String Project_generateDesignName(long cPtr, String kind) {
        return Engine.get(cPtr, "Project_generateDesignName", "");
    }

    public static void Project_getResEstSupportedIPs(long names) {
    }

    public static void Project_getResEstZeroUtilizationIPs(long names) {
    }

    public static String Project_getResourceDataForIp(String ipName, long ipInst) {
        return Engine.get(ipInst, "Project_getResourceDataForIp", "");
    }

    public static boolean Project_getEnableResourceEstimation(long cPtr) {
        return Engine.get(cPtr, "Project_getEnableResourceEstimation", false);
    }

    public static boolean Project_isIPOnly(long cPtr) {
        return Engine.get(cPtr, "Project_isIPOnly", false);
    }

    public static String Project_getFileName(long cPtr) {
        return Engine.get(cPtr, "Project_getFileName", "");
    }
}
