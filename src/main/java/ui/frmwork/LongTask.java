package ui.frmwork;

import ui.frmwork.cmd.CommandFailedException;

/**
 * A task that runs away from the event dispatch thread behind a progress dialog. The dialog
 * calls runTask on its own thread, then endTask on the event dispatch thread with the final
 * state of the task status.
 */
public abstract class LongTask {

    public abstract String getTaskTitle();

    public abstract String getTaskInitialMessage();

    public abstract boolean canCancelTask();

    public abstract void runTask() throws CommandFailedException;

    /** @param state the final state, TaskStatus.DONE, FAILED or CANCELED */
    public abstract void endTask(int state);

    public abstract boolean isIndeterminate();

    public abstract boolean showProgressBarImmediately();

    /** Told when a long task ends. */
    public interface TaskListener {
        void taskEnded(int state);
    }
}
