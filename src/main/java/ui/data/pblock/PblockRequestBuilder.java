package ui.data.pblock;

import ui.data.PAFloorplan;

/**
 * Builds the resize request of a pblock: the ranges gathered, whether they replace the pblock's
 * present ranges, and the mode for location constraints outside them.
 */
public class PblockRequestBuilder {

    /** Location constraint modes, as resize_pblock names them. */
    public static final int KeepAll = 0;
    public static final int Move = 1;
    public static final int MoveUnfixed = 2;
    public static final int Trim = 3;
    public static final int TrimUnfixed = 4;
    public static final int KeepFixed = 5;
    public static final int KeepNone = 6;

    private static final String[] LOC_MODE_NAMES = { "keep_all", "move_all", "move_unfixed", "trim_all",
            "trim_unfixed", "keep_only_fixed", "remove_all" };

    private final StringBuilder m_ranges = new StringBuilder();
    private boolean m_isReplace;
    private int m_locMode = KeepAll;

    public PblockRequestBuilder(PAFloorplan floorplan) {
    }

    public void setReplaceMode(boolean isReplace) {
        m_isReplace = isReplace;
    }

    public void setLocMode(int locMode) {
        m_locMode = locMode;
    }

    /** Adds site ranges, separated by spaces, to the request. */
    void addRanges(String ranges) {
        m_ranges.append(m_ranges.length() == 0 ? "" : " ").append(ranges);
    }

    /** @return true once some range has been added. */
    public boolean hasResizeRequest() {
        return m_ranges.length() > 0;
    }

    public PblockResizeRequest getResizeRequest() {
        return new PblockResizeRequest(m_ranges.toString(), m_isReplace, LOC_MODE_NAMES[m_locMode]);
    }
}
