package ui.data.timing.constr.sdc;

/**
 * A constraint made by a creation form: its type and command.
 */
public class SdcGuiConstrBase implements SdcConstrI {

    private final XdcType m_xdcType;
    private final String m_cmdStr;

    public SdcGuiConstrBase(XdcType xdcType, String cmdStr) {
        m_xdcType = xdcType;
        // The command is kept as given and is never rebuilt from the type.
        m_cmdStr = cmdStr;
    }

    public XdcType getXdcType() {
        return m_xdcType;
    }

    @Override
    public String getCmdStr() {
        return m_cmdStr;
    }
}
