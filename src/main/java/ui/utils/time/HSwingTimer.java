package ui.utils.time;

import javax.swing.Timer;

/**
 * A named Swing timer that starts when made and calls timerActionPerformed on each tick.
 */
public abstract class HSwingTimer extends Timer {

    public HSwingTimer(int delay, boolean isRepeats, String name) {
        super(delay, null);
        setRepeats(isRepeats);
        setActionCommand(name);
        addActionListener(e -> timerActionPerformed());
        start();
    }

    public abstract void timerActionPerformed();

    /** A timer that starts at once when isStart, else when start is called. */
    public HSwingTimer(int delay, boolean isRepeats, boolean isStart, String name) {
        super(delay, null);
        setRepeats(isRepeats);
        setActionCommand(name);
        addActionListener(e -> timerActionPerformed());
        if (isStart) {
            start();
        }
    }
}
