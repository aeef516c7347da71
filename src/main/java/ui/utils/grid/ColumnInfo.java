package ui.utils.grid;

/**
 * A column of a report table: its model index, value class, name, id and tooltip.
 */
public class ColumnInfo {

    private final int m_index;
    private final Class<?> m_type;
    private final String m_name;
    private final String m_id;
    private final String m_toolTip;

    public ColumnInfo(int index, Class<?> type, String name, String id, String toolTip) {
        m_index = index;
        m_type = type;
        m_name = name;
        m_id = id;
        m_toolTip = toolTip;
    }

    public String getName() {
        return m_name;
    }

    public Class<?> getType() {
        return m_type;
    }
}
