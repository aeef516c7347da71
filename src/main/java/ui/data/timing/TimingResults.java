package ui.data.timing;

/**
 * The timing results of the engine, by kind of report.
 */
public class TimingResults {

    /** The kinds of timing report results. */
    public enum Type {
        CLOCK_INTERACTION_RESULTS,
        EXCEPTION_RESULTS,
        BUS_SKEW_RESULTS
    }
}
