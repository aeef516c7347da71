package ui.data.stale;

import ui.data.common.ThinWrapper;

/**
 * One reason a run is out of date: its kind, its text and, for changed files and options, its
 * details.
 */
public class StaleReason extends ThinWrapper {

    /** The kinds of reason whose details list files and options. */
    public enum StaleSummary {
        CONSTRS_MODIFIED,
        SYNTH_SRCS_MODIFIED,
        RECONFIG_SRCS_MODIFIED,
        OPTIONS_MODIFIED
    }

    public StaleReason(long cPtr) {
        super(cPtr);
    }

    /** @return the kind of reason, or null for a reason of another kind. */
    public StaleSummary getStaleSummary() {
        // The engine gives the kind as text, and it must match a constant's name exactly, case
        // included.
        String name = stalei.StaleReason_getStaleSummary(m_cPtr);
        for (StaleSummary summary : StaleSummary.values()) {
            if (summary.name().equals(name)) {
                return summary;
            }
        }
        // A name no constant has, or null, ends here with null, where valueOf would throw instead.
        return null;
    }

    public String getStaleSummaryString() {
        return stalei.StaleReason_getStaleSummaryString(m_cPtr);
    }

    public StaleDetails getStaleDetails() {
        return new StaleDetails(stalei.StaleReason_getStaleDetails(m_cPtr));
    }
}
