package ui.data.common;

/**
 * The status of a long task: its state, the message that tells what it does now, and how far
 * it is.
 */
public class TaskStatus {

    public static final int RUNNING = 1;
    public static final int DONE = 2;
    public static final int FAILED = 3;
    public static final int CANCELED = 4;

    /**
     * Volatile so that a thread polling the status sees the last value written by the task's
     * thread.
     */
    private volatile String m_status;
    /**
     * A new status starts as RUNNING.
     */
    private volatile int m_state = RUNNING;
    private volatile boolean m_determinate;
    private volatile double m_percentComplete;

    public TaskStatus(String name) {
        // The name serves as the first message.
        m_status = name;
    }

    /** Sets the message that tells what the task does now. */
    public void changeStatus(String status) {
        m_status = status;
    }

    public String getStatus() {
        return m_status;
    }

    public void setState(int state) {
        m_state = state;
    }

    public int getState() {
        return m_state;
    }

    public void setDeterminate(boolean determinate) {
        m_determinate = determinate;
    }

    public boolean isDeterminate() {
        return m_determinate;
    }

    public void changePercentComplete(double percentComplete) {
        m_percentComplete = percentComplete;
    }

    public double getPercentComplete() {
        return m_percentComplete;
    }

    /** @return 0: a status of the program is no object of the engine. */
    public static long getCPtr(TaskStatus status) {
        // Always 0, for any status and for null.
        return 0;
    }
}
