package ui.data.drc;

import engine.Engine;
import ui.data.common.types;

/**
 * Stand-in for the engine's design rule check module: the manager is a handle made on first use,
 * and each getter answers the value kept for its handle in the shared engine stand-in.
 */
public class drci {

    private static long ms_drcMgr;

    public static synchronized long DRCMgr_sharedInstance() {
        if (ms_drcMgr == 0) {
            ms_drcMgr = Engine.newHandle();
        }
        return ms_drcMgr;
    }

    public static String DRCMgr_generateDRCResultsName(long cPtr, long project, long floorplan) {
        return Engine.get(cPtr, "DRCMgr_generateDRCResultsName", "");
    }

    public static int DRCMgr_getIndexOfSep(long cPtr) {
        return Engine.get(cPtr, "DRCMgr_getIndexOfSep", -1);
    }

    public static long DRCMgr_getCategories(long cPtr) {
        return Engine.get(cPtr, "DRCMgr_getCategories", 0L);
    }

    public static long DRCMgr_getRuleDeckNames(long cPtr, long floorplan, long srcSet, boolean isElaborated,
            boolean isMethodology) {
        return Engine.get(cPtr, "DRCMgr_getRuleDeckNames", 0L);
    }

    public static long DRCMgr_getRelevantVioSpecs(long cPtr, long floorplan, long srcSet, long ruleDecks) {
        return Engine.get(cPtr, "DRCMgr_getRelevantVioSpecs", 0L);
    }

    public static String VioSpec_getName(long cPtr) {
        return Engine.get(cPtr, "VioSpec_getName", "");
    }

    /** A fresh iterator over the category vector kept for the rule. */
    public static long VioSpec_createCategoryStrIter(long cPtr) {
        return types.StringVector_createIter(Engine.get(cPtr, "VioSpec_createCategoryStrIter", 0L));
    }

    public static int VioSpecVector_size(long cPtr) {
        return Engine.elements(cPtr).size();
    }

    public static long VioSpecVector_get(long cPtr, int index) {
        return (Long) Engine.elements(cPtr).get(index);
    }

    public static boolean DRCMgr_hasCriticalMethodologyViolations(long floorplan) {
        return Engine.get(floorplan, "DRCMgr_hasCriticalMethodologyViolations", false);
    }
}
