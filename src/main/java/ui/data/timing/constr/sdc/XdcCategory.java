package ui.data.timing.constr.sdc;

/**
 * The groups the XDC constraint types are shown in.
 */
public enum XdcCategory {
    CLOCKS("Clocks"),
    INPUTS_OUTPUTS("Inputs and Outputs"),
    EXCEPTIONS("Exceptions"),
    OTHERS("Others");

    private final String m_name;

    XdcCategory(String name) {
        m_name = name;
    }

    @Override
    public String toString() {
        // Gives the display label; XdcConstrRegister passes name() to the engine instead.
        return m_name;
    }
}
