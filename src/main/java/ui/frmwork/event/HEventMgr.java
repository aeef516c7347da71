package ui.frmwork.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of listeners and hands each fired event to all of them, in the order they
 * were added.
 */
public class HEventMgr {

    private final List<HEventListener> m_listeners = new ArrayList<HEventListener>();

    public void addListener(HEventListener listener) {
        // Null and a listener already added are ignored, so each listener gets an event once.
        if (listener != null && !m_listeners.contains(listener)) {
            m_listeners.add(listener);
        }
    }

    public void removeListener(HEventListener listener) {
        // Removing a listener that is not in the list does nothing.
        m_listeners.remove(listener);
    }

    public void removeAllListeners() {
        m_listeners.clear();
    }

    /** Drops every listener, as the owner goes away. */
    public void cleanup() {
        removeAllListeners();
    }

    public void fireEvent(HEvent event) {
        // A listener may remove itself while handling the event, so walk a copy.
        for (HEventListener listener : new ArrayList<HEventListener>(m_listeners)) {
            listener.handleEvent(event);
        }
    }
}
