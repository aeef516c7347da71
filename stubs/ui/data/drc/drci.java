package ui.data.drc;

import engine.Engine;
import ui.data.common.types;

/**
 * Stand-in for the engine's design rule check module: the manager is a handle made on first use,
 * each getter answers the value kept for its handle in the shared engine stand-in, and the rules
 * of rule decks are those kept for each deck.
 */
public class drci {

    private static long ms_drcMgr;

    public static synchronized long DRCMgr_sharedInstance() {
        if (ms_drcMgr == 0) {
            ms_drcMgr = Engine.newHandle();
        }
        return ms_drcMgr;
    }

    /**
     * Ignores project and floorplan, which the native call passes on to the engine; the name is
     * the one kept for the manager.
     */
    public static String DRCMgr_generateDRCResultsName(long cPtr, long project, long floorplan) {
        return Engine.get(cPtr, "DRCMgr_generateDRCResultsName", "");
    }

    public static int DRCMgr_getIndexOfSep(long cPtr) {
        return Engine.get(cPtr, "DRCMgr_getIndexOfSep", -1);
    }

    public static long DRCMgr_getCategories(long cPtr) {
        return Engine.get(cPtr, "DRCMgr_getCategories", 0L);
    }

    /**
     * Ignores floorplan, srcSet and both flags, which the native call passes on, so every query
     * gets the same deck names.
     */
    public static long DRCMgr_getRuleDeckNames(long cPtr, long floorplan, long srcSet, boolean isElaborated,
            boolean isMethodology) {
        return Engine.get(cPtr, "DRCMgr_getRuleDeckNames", 0L);
    }

    /**
     * A fresh vector of the rules of the given decks: for each deck, the rule vector kept under
     * this function's name followed by the deck's name; a rule of several decks comes once.
     */
    public static long DRCMgr_getRelevantVioSpecs(long cPtr, long floorplan, long srcSet, long ruleDecks) {
        long specs = Engine.newHandle();
        for (Object deck : Engine.elements(ruleDecks)) {
            for (Object spec : Engine.elements(Engine.get(cPtr, "DRCMgr_getRelevantVioSpecs" + deck, 0L))) {
                if (!Engine.elements(specs).contains(spec)) {
                    Engine.elements(specs).add(spec);
                }
            }
        }
        return specs;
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
