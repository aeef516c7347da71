package ui.views.message.cmd;

import ui.frmwork.HLongTask;

/**
 * A long task whose engine messages go to the messages of the task status; by default it runs
 * without a cancel button and with an indeterminate progress bar shown after a delay.
 */
public abstract class MsgLongTask extends HLongTask {

    @Override
    public boolean canCancelTask() {
        return false;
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
