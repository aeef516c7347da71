package ui.frmwork;

import ui.cmd.CommandsProcessor;
import ui.data.common.TaskStatus;

/**
 * A long task that reports through the status of the command processor's current long task.
 */
public abstract class HLongTask extends LongTask {

    /**
     * Reads the command processor's status through a static call, so every instance reports
     * through the same status.
     */
    public TaskStatus getTaskStatus() {
        return CommandsProcessor.getTaskStatus();
    }
}
