package ui.data.drc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import ui.data.Floorplan;
import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringVector;
import ui.data.design.FileSet;
import ui.project.Project;

/**
 * The engine's design rule checker: its rule decks, rule categories and rules.
 */
public class DRCMgr extends ThinWrapper {

    public DRCMgr(long cPtr) {
        super(cPtr);
    }

    public static DRCMgr sharedInstance() {
        // Each call makes a new wrapper around the pointer the engine returns as its shared
        // instance.
        return new DRCMgr(drci.DRCMgr_sharedInstance());
    }

    /** @return a results name not used yet for the design. */
    public String generateDRCResultsName(Project project, Floorplan floorplan) {
        // The engine picks the name from the project and the floorplan.
        return drci.DRCMgr_generateDRCResultsName(m_cPtr, project.getCPtr(), floorplan.getCPtr());
    }

    /** @return the index of the last of the tool's own rule decks; the user's decks follow it (-1: none). */
    public int getIndexOfSep() {
        return drci.DRCMgr_getIndexOfSep(m_cPtr);
    }

    /** @return the categories rules are filed under. */
    public StringVector getCategories() {
        return new StringVector(drci.DRCMgr_getCategories(m_cPtr));
    }

    /** @return the names of the rule decks that apply to the design. */
    public Vector<String> getRuleDeckNames(Floorplan floorplan, FileSet srcSet, boolean isElaborated,
            boolean isMethodology) {
        long cPtr = drci.DRCMgr_getRuleDeckNames(m_cPtr, floorplan.getCPtr(), srcSet.getCPtr(), isElaborated,
                isMethodology);
        // The Vector constructor copies the list, so the caller owns the result.
        return new Vector<String>(new StringVector(cPtr).toList());
    }

    /** @return the rules of the rule decks that apply to the design. */
    public HashSet<VioSpec> getRelevantVioSpecs(Floorplan floorplan, FileSet srcSet, Vector<String> ruleDecks) {
        // The set drops both duplicates and the engine's order, and relies on VioSpec's equals and
        // hashCode; use the ordered variant when order matters.
        return new HashSet<VioSpec>(getRelevantVioSpecsOrdered(floorplan, srcSet, ruleDecks));
    }

    /** @return the rules of the rule decks that apply to the design, in the engine's order. */
    public ArrayList<VioSpec> getRelevantVioSpecsOrdered(Floorplan floorplan, FileSet srcSet,
            Vector<String> ruleDecks) {
        // The Java deck names are turned into an engine string vector, and its pointer is passed
        // on.
        StringVector decks = new StringVector(ruleDecks);
        long cPtr = drci.DRCMgr_getRelevantVioSpecs(m_cPtr, floorplan.getCPtr(), srcSet.getCPtr(),
                StringVector.getCPtr(decks));
        ArrayList<VioSpec> specs = new ArrayList<VioSpec>();
        // The engine is asked for the size on every pass; indexes run from 0 to size minus one.
        for (int i = 0; i < drci.VioSpecVector_size(cPtr); i++) {
            specs.add(new VioSpec(drci.VioSpecVector_get(cPtr, i)));
        }
        return specs;
    }

    private static DRCMgr ms_instance;

    public boolean hasCriticalMethodologyViolations(Floorplan floorplan) {
        // Only the floorplan's pointer is passed; this manager's own pointer is not used.
        return drci.DRCMgr_hasCriticalMethodologyViolations(floorplan.getCPtr());
    }
}
