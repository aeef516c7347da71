package ui.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The type of a selectable object, known by its display name and its enum name. Types register
 * themselves when made.
 */
public class RDISelectableType {

    private static final Map<String, RDISelectableType> ms_byName = new HashMap<String, RDISelectableType>();
    private static final Map<String, RDISelectableType> ms_byEnumName = new HashMap<String, RDISelectableType>();

    private final String m_name;
    private final String m_enumName;

    public RDISelectableType(String name, String enumName) {
        m_name = name;
        m_enumName = enumName;
        synchronized (RDISelectableType.class) {
            ms_byName.put(name, this);
            ms_byEnumName.put(enumName, this);
        }
    }

    public static synchronized RDISelectableType getSelectableTypeForName(String name) {
        return ms_byName.get(name);
    }

    public static synchronized RDISelectableType getSelectableTypeForEnumName(String enumName) {
        return ms_byEnumName.get(enumName);
    }

    @Override
    public String toString() {
        return m_name;
    }
}
