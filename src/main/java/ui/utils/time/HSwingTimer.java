package ui.utils.time;

import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A named Swing timer that calls timerActionPerformed, or the listener it is made with, on each
 * tick; once cancelled, a tick already queued does nothing.
 */
public class HSwingTimer extends Timer {

    /**
     * Volatile so that a cancel made on another thread is seen by the tick running on the event
     * thread.
     */
    private volatile boolean m_isCancelled;

    public HSwingTimer(int delay, boolean isRepeats, String name) {
        // The listener is added below, so every tick passes the cancel check before any work is
        // done.
        super(delay, null);
        setRepeats(isRepeats);
        setActionCommand(name);
        addActionListener(e -> {
            if (!m_isCancelled) {
                timerActionPerformed();
            }
        });
        // This constructor always starts the timer at once.
        start();
    }

    /** Makes the timer calling the listener; it starts at once when isStart. */
    public HSwingTimer(int delay, ActionListener listener, boolean isRepeats, boolean isStart, String name) {
        super(delay, null);
        setRepeats(isRepeats);
        setActionCommand(name);
        addActionListener(e -> {
            if (!m_isCancelled) {
                listener.actionPerformed(e);
            }
        });
        if (isStart) {
            start();
        }
    }

    /** A timer that starts at once when isStart, else when start is called. */
    public HSwingTimer(int delay, boolean isRepeats, boolean isStart, String name) {
        super(delay, null);
        setRepeats(isRepeats);
        setActionCommand(name);
        addActionListener(e -> {
            if (!m_isCancelled) {
                timerActionPerformed();
            }
        });
        if (isStart) {
            start();
        }
    }

    /** Called on each tick of a timer made without a listener. */
    public void timerActionPerformed() {
    }

    /** Keeps ticks from now on, queued or not, from reaching the listener. */
    public void cancel() {
        // The timer itself is not stopped; it keeps firing, and each tick is skipped.
        m_isCancelled = true;
    }
}
