package ui.frmwork.event;

/**
 * An event that the design engine sends while it runs Tcl: its type, whether it comes before or
 * after the action, the engine object it concerns and the pointer of its data.
 */
public class HTclEvent {

    /** The type of a Tcl event. */
    public interface Type {
    }

    private final Type m_type;
    private final boolean m_isBefore;
    private final Object m_object;
    /**
     * Raw pointer values held as longs; this class only stores and returns them.
     */
    private final long m_dataCPtr;
    private final long m_key;

    public HTclEvent(Type type, boolean isBefore, Object object, long dataCPtr, long key) {
        m_type = type;
        m_isBefore = isBefore;
        m_object = object;
        m_dataCPtr = dataCPtr;
        m_key = key;
    }

    public Type getType() {
        return m_type;
    }

    public boolean isBefore() {
        return m_isBefore;
    }

    /**
     * Every event is either before or after its action; there is no third state.
     */
    public boolean isAfter() {
        return !m_isBefore;
    }

    /** @return the engine object the event concerns, or null. */
    public Object getObject() {
        return m_object;
    }

    public long getDataCPtr() {
        return m_dataCPtr;
    }

    /** @return the pointer of the event's key data. */
    public long getKey() {
        return m_key;
    }
}
