package ui.frmwork.event;

/**
 * An application event: a numeric type, the object that fired it, and an optional object
 * that the event carries (the selected objects, a name, ...).
 */
public class HEvent {

    private final int m_type;
    private final Object m_source;
    private final Object m_object;

    /**
     * Events made with this constructor carry a null object, and handlers must allow for that.
     */
    public HEvent(int type, Object source) {
        this(type, source, null);
    }

    public HEvent(int type, Object source, Object object) {
        m_type = type;
        m_source = source;
        m_object = object;
    }

    public int getType() {
        return m_type;
    }

    public Object getSource() {
        return m_source;
    }

    public Object getObject() {
        return m_object;
    }
}
