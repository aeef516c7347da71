package ui.dlg.timing;

/**
 * The path delays a timing report takes, written as the report's -delay_type value.
 */
public enum DelayType {
    MAX("max"),
    MIN("min"),
    MIN_MAX("min_max");

    private final String m_tclValue;

    DelayType(String tclValue) {
        m_tclValue = tclValue;
    }

    /**
     * Gives the Tcl value, e.g. MIN_MAX prints as min_max.
     */
    @Override
    public String toString() {
        return m_tclValue;
    }
}
