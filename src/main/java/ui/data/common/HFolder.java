package ui.data.common;

import ui.data.RDISelectableType;
import ui.data.Selectable;

/**
 * A row or node that only groups others: a selectable of its type that stands for no engine
 * object.
 */
public class HFolder implements Selectable {

    private final RDISelectableType m_type;
    private final String m_name;
    /**
     * getObjects hands out this list itself, so adding to it changes the folder.
     */
    private final java.util.List<Object> m_objects = new java.util.ArrayList<Object>();
    /**
     * -1 means no count was set.
     */
    private int m_count = -1;

    public HFolder(RDISelectableType type) {
        // This folder has an empty name.
        this(type, "");
    }

    /** A folder of the name. */
    public HFolder(RDISelectableType type, String name) {
        m_type = type;
        m_name = name;
    }

    /** @return the objects the folder is kept for */
    public java.util.List<Object> getObjects() {
        return m_objects;
    }

    public void addObject(Object object) {
        m_objects.add(object);
    }

    /** @return the number of items shown with the folder's name, or -1 when not set */
    public int getCount() {
        return m_count;
    }

    public void setCount(int count) {
        m_count = count;
    }

    @Override
    public RDISelectableType getObjectType() {
        return m_type;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public String getTypeName() {
        return "Folder";
    }

    @Override
    public String getInfo(boolean html) {
        // Gives the type name, with or without html.
        return getTypeName();
    }
}
