package ui.frmwork.message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects the program's messages and hands them, in order, to its listeners (the Tcl console)
 * when processMessages runs.
 */
public class MsgMgr {

    /** Receives the messages that processMessages hands on. */
    public interface MsgListener {
        void messageProcessed(MsgInstance msg);
    }

    private static MsgMgr ms_instance;

    /**
     * Guarded by this; the send methods add under the lock.
     */
    private final List<MsgInstance> m_pending = new ArrayList<MsgInstance>();
    /**
     * Copy-on-write, so listeners can be added or removed while processMessages walks the list.
     */
    private final List<MsgListener> m_listeners = new CopyOnWriteArrayList<MsgListener>();

    public static synchronized MsgMgr sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new MsgMgr();
        }
        return ms_instance;
    }

    public void addListener(MsgListener listener) {
        m_listeners.add(listener);
    }

    /** Queues the message made from the format and its argument, as String.format makes it. */
    public synchronized void sendMessage(String format, String arg, MsgInstance.MsgType type) {
        // The format takes one argument: "%s done" with "opt" gives "opt done". A format with two
        // placeholders throws.
        m_pending.add(new MsgInstance(type, String.format(format, arg)));
    }

    /**
     * Queues a warning.
     *
     * @param id the message id, put before the text when there is one
     */
    public synchronized void sendWarningMessage(String msg, String id) {
        // An empty id leaves the text bare, and id "W1" with "Late" gives "[W1] Late". The id must
        // not be null.
        m_pending.add(new MsgInstance(MsgInstance.MsgType.WARNING, id.isEmpty() ? msg : "[" + id + "] " + msg));
    }

    /** Hands the queued messages to the listeners and empties the queue. */
    public void processMessages() {
        List<MsgInstance> messages;
        // Take and clear the queue under the lock, then call the listeners outside it. A listener
        // may then send messages without deadlock, and those wait for the next processMessages.
        synchronized (this) {
            messages = new ArrayList<MsgInstance>(m_pending);
            m_pending.clear();
        }
        for (MsgInstance msg : messages) {
            for (MsgListener listener : m_listeners) {
                listener.messageProcessed(msg);
            }
        }
    }

    public void removeListener(MsgListener listener) {
        m_listeners.remove(listener);
    }
}
