package ui.frmwork;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;

/**
 * Hands the Tcl events of the design engine to the listeners registered for their type.
 */
public class HTclEventBroker {

    /**
     * Made on first use, under the class lock, by sharedInstance.
     */
    private static HTclEventBroker ms_instance;

    /**
     * One subscription. The same listener may hold several, one for each type or object.
     */
    private static class Registration {
        final HTclEvent.Type m_type;
        final Object m_object;
        final HTclEventListener m_listener;
        final boolean m_onEventThread;

        Registration(HTclEvent.Type type, Object object, HTclEventListener listener, boolean onEventThread) {
            m_type = type;
            m_object = object;
            m_listener = listener;
            m_onEventThread = onEventThread;
        }
    }

    /**
     * Copy-on-write, so listeners may add or remove registrations while fireEvent iterates. A
     * change made during a firing applies from the next event.
     */
    private final List<Registration> m_registrations = new CopyOnWriteArrayList<Registration>();

    public static synchronized HTclEventBroker sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new HTclEventBroker();
        }
        return ms_instance;
    }

    /** Registers the listener for the events of the type, handed to it on the event dispatch thread. */
    public void addListener(HTclEvent.Type type, Object object, HTclEventListener listener) {
        addListener(type, object, listener, true);
    }

    /**
     * Registers the listener for the events of the type that concern the object, or for all of
     * them when the object is null.
     *
     * @param onEventThread when true, an event fired off the event dispatch thread reaches the
     *            listener later on that thread; when false, at once on the firing thread
     */
    public void addListener(HTclEvent.Type type, Object object, HTclEventListener listener, boolean onEventThread) {
        m_registrations.add(new Registration(type, object, listener, onEventThread));
    }

    public void removeAllListeners(HTclEventListener listener) {
        // Compares listeners by identity, and removes every registration of that listener whatever
        // its type or object.
        m_registrations.removeIf(r -> r.m_listener == listener);
    }

    /** Hands the event to each listener registered for its type; the engine calls this. */
    public void fireEvent(HTclEvent event) {
        for (Registration r : m_registrations) {
            // Objects are matched by identity, not by equals. A registration with a null object
            // matches every event of its type.
            if (r.m_type == event.getType() && (r.m_object == null || r.m_object == event.getObject())) {
                // When the event is fired on the event dispatch thread, the listener is called at
                // once, even if it asked for that thread.
                if (r.m_onEventThread && !SwingUtilities.isEventDispatchThread()) {
                    // The deferred call runs after fireEvent returns. It still runs if the
                    // listener is removed in between.
                    SwingUtilities.invokeLater(() -> r.m_listener.handleTclEvent(event));
                }
                else {
                    r.m_listener.handleTclEvent(event);
                }
            }
        }
    }
}
