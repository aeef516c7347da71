package ui.utils.grid;

/**
 * A column of a report table, known by its name; the index, value class, id and tooltip it is
 * made with are the table's own.
 */
public class ColumnInfo {

    private final String m_name;

    public ColumnInfo(int index, Class<?> type, String name, String id, String toolTip) {
        m_name = name;
    }

    public ColumnInfo(int index, Class<?> type, String name) {
        this(index, type, name, null, null);
    }

    public String getName() {
        return m_name;
    }
}
