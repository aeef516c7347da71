package ui.data.pblock;

import ui.data.Floorplan;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * Gathers the changes to a pblock's ranges into one request, in the design engine: the engine's
 * move request, or the resize request of the ranges added here, whether they replace the
 * pblock's present ones, and the mode for location constraints outside them.
 */
public class PblockRequestBuilder extends ThinWrapper {

    /** Location mode: the cells' location constraints are all kept. */
    public static final int KeepAll = devmodeli.get_PblockRequestBuilder_KeepAll();
    /** The other location modes, in the order LOC_MODE_NAMES names them after KeepAll. */
    public static final int Move = KeepAll + 1;
    public static final int MoveUnfixed = KeepAll + 2;
    public static final int Trim = KeepAll + 3;
    public static final int TrimUnfixed = KeepAll + 4;
    public static final int KeepFixed = KeepAll + 5;
    public static final int KeepNone = KeepAll + 6;

    /** The location modes as resize_pblock names them, from KeepAll on. */
    private static final String[] LOC_MODE_NAMES = { "keep_all", "move_all", "move_unfixed", "trim_all",
            "trim_unfixed", "keep_only_fixed", "remove_all" };

    private final StringBuilder m_ranges = new StringBuilder();
    private boolean m_isReplace;
    /**
     * This mirrors the engine's mode so that getResizeRequest can name it. Change it only through
     * setLocMode, or the two copies drift apart.
     */
    private int m_locMode = KeepAll;

    public PblockRequestBuilder(Floorplan floorplan) {
        super(devmodeli.new_PblockRequestBuilder(floorplan.getCPtr()));
    }

    /** Sets what becomes of the location constraints of the cells the change leaves outside. */
    public void setLocMode(int locMode) {
        m_locMode = locMode;
        // Both copies are set: the Java copy feeds the resize request, and the engine copy feeds
        // the move request.
        devmodeli.PblockRequestBuilder_setLocMode(m_cPtr, locMode);
    }

    /** @return the request of the changes gathered. */
    public PblockMoveRequest getMoveRequest() {
        return new PblockMoveRequest(devmodeli.PblockRequestBuilder_getMoveRequest(m_cPtr));
    }

    /** Sets whether the ranges added replace the pblock's present ranges. */
    public void setReplaceMode(boolean isReplace) {
        // Only getResizeRequest reads this flag; it isn't sent to the engine here.
        m_isReplace = isReplace;
    }

    /** Adds site ranges, separated by spaces, to the resize request. */
    void addRanges(String ranges) {
        // Pieces after the first get a joining space. Adding "A:B" and then "C:D" gives "A:B C:D",
        // with no leading space.
        m_ranges.append(m_ranges.length() == 0 ? "" : " ").append(ranges);
    }

    /** @return true once some range has been added. */
    public boolean hasResizeRequest() {
        return m_ranges.length() > 0;
    }

    public PblockResizeRequest getResizeRequest() {
        // The mode indexes LOC_MODE_NAMES counting from KeepAll: Trim is KeepAll + 3, which gives
        // "trim_all". setLocMode accepts any int, and a mode outside KeepAll to KeepNone throws
        // ArrayIndexOutOfBoundsException here.
        return new PblockResizeRequest(m_ranges.toString(), m_isReplace, LOC_MODE_NAMES[m_locMode - KeepAll]);
    }
}
