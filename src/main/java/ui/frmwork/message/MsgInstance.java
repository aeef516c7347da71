package ui.frmwork.message;

/**
 * One message of the program: its type and its text.
 */
public class MsgInstance {

    /** The kinds of message. */
    public enum MsgType {
        TCLCMD_OUTPUT,
        WARNING
    }

    private final MsgType m_type;
    private final String m_text;

    /**
     * Fixed once made; the text is stored as given, already formatted by MsgMgr.
     */
    public MsgInstance(MsgType type, String text) {
        m_type = type;
        m_text = text;
    }

    public MsgType getType() {
        return m_type;
    }

    public String getText() {
        return m_text;
    }
}
