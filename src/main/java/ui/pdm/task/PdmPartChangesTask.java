package ui.pdm.task;

import ui.frmwork.HLongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.pdm.executive.PdmExecutive;
import ui.pdm.util.PdmConstant;
import ui.views.BaseTab;

/**
 * Changes the power design's part to the one the part drop-downs select.
 */
public class PdmPartChangesTask extends HLongTask {

    /** @param tab the tab whose part selection is applied */
    public PdmPartChangesTask(BaseTab tab) {
    }

    @Override
    public String getTaskTitle() {
        return PdmConstant.PART_CHANGE_TITLE;
    }

    @Override
    public String getTaskInitialMessage() {
        return PdmConstant.PART_CHANGE_TASK_MSG;
    }

    @Override
    public boolean canCancelTask() {
        // The change is one native call with no point at which to stop.
        return false;
    }

    @Override
    public void runTask() throws CommandFailedException {
        // Always uses the shared executive, whichever tab was given.
        PdmExecutive.sharedInstance().applyPartChanges();
    }

    @Override
    public void endTask(int state) {
    }

    @Override
    public boolean isIndeterminate() {
        // No progress is reported, only activity.
        return true;
    }

    @Override
    public boolean showProgressBarImmediately() {
        return false;
    }
}
