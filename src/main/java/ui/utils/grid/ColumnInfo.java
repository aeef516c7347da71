package ui.utils.grid;

/**
 * A column of a report table: its id (the model index it is made for), value class, name and
 * identifier (the id string it may be made with, else its name); the tooltip is the table's own.
 */
public class ColumnInfo {

    private final int m_id;
    private final Class<?> m_type;
    private final String m_name;
    /**
     * This is not final because the longer constructor overwrites it after the shorter one has set
     * it to the name.
     */
    private String m_identifier;

    public ColumnInfo(int index, Class<?> type, String name, String id, String toolTip) {
        this(index, type, name);
        // The id string replaces the name as the identifier, even when the id is null.
        m_identifier = id;
    }

    public ColumnInfo(int index, Class<?> type, String name) {
        m_id = index;
        m_type = type;
        m_name = name;
        m_identifier = name;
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

    /** @return the id string the column was made with, or its name */
    public Object getColumnIdentifier() {
        return m_identifier;
    }
}
