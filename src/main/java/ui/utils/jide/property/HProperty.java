package ui.utils.jide.property;

import java.util.ArrayList;

/**
 * A named value of a property table, with the properties under it.
 */
public class HProperty {

    private final String m_name;
    private Object m_value;
    /**
     * Children keep the order they were added in, and duplicate names are allowed.
     */
    private final ArrayList<HProperty> m_children = new ArrayList<HProperty>();

    public HProperty(String name, Object value) {
        m_name = name;
        m_value = value;
    }

    public String getName() {
        return m_name;
    }

    public Object getValue() {
        return m_value;
    }

    public void addChild(HProperty child) {
        m_children.add(child);
    }

    /** @return the child property of the name, or null */
    public HProperty getChild(String name) {
        // This is a linear search, so with duplicate names the first one added wins. A child with
        // a null name throws.
        for (HProperty child : m_children) {
            if (child.getName().equals(name)) {
                return child;
            }
        }
        return null;
    }
}
