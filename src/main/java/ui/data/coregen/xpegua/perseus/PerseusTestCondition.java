/*
 * Holds the attributes of one condition element as raw strings; the parser stores an empty string
 * for each absent attribute, and the runner skips any check whose field Strings.isValid rejects.
 */
package ui.data.coregen.xpegua.perseus;

public class PerseusTestCondition {
    private String param;
    private String value;
    /**
     * A comma-separated list of the allowed dropdown items; whitespace is ignored when the runner
     * compares it.
     */
    private String range;
    private String enabled;
    private String state;
    private String widget;
    private String expected;
    /**
     * Read only to choose between the PS and MMI types; any value other than MMI, in any case,
     * means PS.
     */
    private String subcore;

    public PerseusTestCondition(String param, String value, String range, String enabled, String state, String widget, String expected, String subcore) {
        this.param = param;
        this.value = value;
        this.range = range;
        this.enabled = enabled;
        this.state = state;
        this.widget = widget;
        this.expected = expected;
        this.subcore = subcore;
    }

    public String getParam() {
        return param;
    }

    public String getValue() {
        return value;
    }

    public String getRange() {
        return range;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getState() {
        return state;
    }

    public String getSubcore() {
        return subcore;
    }

    public String getWidget() {
        return widget;
    }

    public String getExpected() {
        return expected;
    }
}
