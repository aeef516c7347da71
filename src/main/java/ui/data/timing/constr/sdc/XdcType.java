package ui.data.timing.constr.sdc;

/**
 * The XDC constraint types the program creates, with their Tcl command and category.
 */
public enum XdcType {
    /**
     * Arguments are the display label, the Tcl command, the category, and whether the engine can
     * check the command before it runs.
     */
    CREATE_CLOCK("Create Clock", "create_clock", XdcCategory.CLOCKS, true),
    CREATE_GENERATED_CLOCK("Create Generated Clock", "create_generated_clock", XdcCategory.CLOCKS, true),
    SET_CLOCK_GROUPS("Set Clock Groups", "set_clock_groups", XdcCategory.CLOCKS, false),
    SET_INPUT_DELAY("Set Input Delay", "set_input_delay", XdcCategory.INPUTS_OUTPUTS, true),
    SET_OUTPUT_DELAY("Set Output Delay", "set_output_delay", XdcCategory.INPUTS_OUTPUTS, true),
    SET_FALSE_PATH("Set False Path", "set_false_path", XdcCategory.EXCEPTIONS, true),
    SET_MULTICYCLE_PATH("Set Multicycle Path", "set_multicycle_path", XdcCategory.EXCEPTIONS, true),
    SET_MAX_DELAY("Set Maximum Delay", "set_max_delay", XdcCategory.EXCEPTIONS, true),
    /**
     * SET_CLOCK_GROUPS and SET_DISABLE_TIMING are the only types the engine cannot check first.
     */
    SET_DISABLE_TIMING("Set Disable Timing", "set_disable_timing", XdcCategory.OTHERS, false);

    private final String m_name;
    private final String m_cmdStr;
    private final XdcCategory m_category;
    private final boolean m_isValidationSupported;

    XdcType(String name, String cmdStr, XdcCategory category, boolean isValidationSupported) {
        m_name = name;
        m_cmdStr = cmdStr;
        m_category = category;
        m_isValidationSupported = isValidationSupported;
    }

    /** @return the Tcl command that makes a constraint of the type */
    public String getCmdStr() {
        return m_cmdStr;
    }

    public XdcCategory getCategory() {
        return m_category;
    }

    /** @return true when the engine can check a command of the type before it is run */
    public boolean isValidationSupported() {
        return m_isValidationSupported;
    }

    @Override
    public String toString() {
        // The display label, such as Set Maximum Delay; name() is what the register passes to the
        // engine.
        return m_name;
    }
}
