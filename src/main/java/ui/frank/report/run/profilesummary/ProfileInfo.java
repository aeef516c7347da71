package ui.frank.report.run.profilesummary;

/**
 * Kinds of the profile summary's tables.
 */
public class ProfileInfo {

    /** The kinds of table a profile summary section shows. */
    public enum TableType {
        /**
         * The only kind, the AI Engine counter table.
         */
        AIE_COUNTER
    }
}
