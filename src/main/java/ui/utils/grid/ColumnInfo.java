package ui.utils.grid;

/**
 * A column of a report table: its id (the model index it is made for), value class and name; the
 * id string and tooltip it may be made with are the table's own.
 */
public class ColumnInfo {

    private final int m_id;
    private final Class<?> m_type;
    private final String m_name;

    public ColumnInfo(int index, Class<?> type, String name, String id, String toolTip) {
        this(index, type, name);
    }

    public ColumnInfo(int index, Class<?> type, String name) {
        m_id = index;
        m_type = type;
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public int getId() {
        return m_id;
    }

    public Class<?> getType() {
        return m_type;
    }
}
