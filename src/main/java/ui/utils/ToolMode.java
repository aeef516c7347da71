package ui.utils;

/**
 * A mode of the mouse tools in the graphical views (select, draw, ...).
 */
public class ToolMode {

    private final String m_name;

    /**
     * No equals, so two modes with the same name stay different modes.
     */
    public ToolMode(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    @Override
    public String toString() {
        return m_name;
    }
}
