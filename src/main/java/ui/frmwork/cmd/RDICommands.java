package ui.frmwork.cmd;

/**
 * The shared editing commands: each has the action key it is bound under and its menu text.
 */
public enum RDICommands {
    COPY("copy", "Copy"),
    CUT("cut", "Cut"),
    PASTE("paste", "Paste"),
    UNDO("undo", "Undo"),
    REDO("redo", "Redo"),
    CLEAR_ALL("clear_all", "Clear All");

    private final String m_key;
    private final String m_text;

    RDICommands(String key, String text) {
        m_key = key;
        m_text = text;
    }

    public String getKey() {
        return m_key;
    }

    public String getText() {
        return m_text;
    }
}
