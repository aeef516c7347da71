package ui.views.message.cmd;

import ui.frmwork.HLongTask;
import ui.frmwork.cmd.CommandFailedException;

/**
 * A long task that cannot be cancelled and shows an indeterminate progress bar; subclasses give
 * the title and the work.
 */
public abstract class MsgLongTask extends HLongTask {

    @Override
    public boolean canCancelTask() {
        return false;
    }

    @Override
    public void runTask() throws CommandFailedException {
    }

    @Override
    public void endTask(int state) {
    }

    @Override
    public boolean isIndeterminate() {
        return true;
    }

    @Override
    public boolean showProgressBarImmediately() {
        return false;
    }
}
