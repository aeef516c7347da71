package ui.dlg.tclfind;

/**
 * The kinds of design objects a Tcl find dialog looks for, each with its get command.
 */
public enum TclFindType {
    /**
     * Each kind carries the Tcl command that gets it, e.g. get_cells for timing cells.
     */
    TIMING_CELL("get_cells"),
    PATH_GROUP("get_path_groups");

    private final String m_getCommand;

    TclFindType(String getCommand) {
        m_getCommand = getCommand;
    }

    /** @return the Tcl command that gets objects of this kind. */
    public String getGetCommand() {
        return m_getCommand;
    }
}
