package ui.data.stale;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringVector;

/**
 * Why a run of the design engine is out of date: its stale reasons, extra reasons and summary.
 */
public class StaleReasons extends ThinWrapper {

    /** A new, empty set of reasons of the engine. */
    public StaleReasons() {
        // Has the engine create a new object, then wraps its pointer through the other
        // constructor.
        this(stalei.new_StaleReasons());
    }

    public StaleReasons(long cPtr) {
        super(cPtr);
    }

    public StaleReasonIter createStaleReasonIter() {
        return new StaleReasonIter(stalei.StaleReasons_createStaleReasonIter(m_cPtr));
    }

    public boolean hasExtraReasons() {
        return stalei.StaleReasons_hasExtraReasons(m_cPtr);
    }

    public ArrayList<String> getExtraReasons() {
        // The engine vector is wrapped with the flag set to true, then turned into a list.
        return new StringVector(stalei.StaleReasons_getExtraReasons(m_cPtr), true).toList();
    }

    public String getSummary() {
        return stalei.StaleReasons_getSummary(m_cPtr);
    }
}
