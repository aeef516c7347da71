package ui.data.pblock;

/**
 * A change of a pblock's site ranges: the ranges to add, whether they replace the present ones,
 * and what becomes of the location constraints outside them.
 */
public class PblockResizeRequest {

    private final String m_ranges;
    private final boolean m_isReplace;
    private final String m_locs;

    PblockResizeRequest(String ranges, boolean isReplace, String locs) {
        m_ranges = ranges;
        m_isReplace = isReplace;
        m_locs = locs;
    }

    /** @return the arguments of resize_pblock after the pblock, each with a leading space. */
    public String getTclArguments() {
        // Ranges "A:B C:D" with replace and keep_all give " -add {A:B C:D} -replace -locs
        // keep_all". The braces keep the ranges together as one Tcl list.
        return " -add {" + m_ranges + "}" + (m_isReplace ? " -replace" : "") + " -locs " + m_locs;
    }
}
