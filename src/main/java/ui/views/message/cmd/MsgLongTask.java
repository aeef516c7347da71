package ui.views.message.cmd;

import ui.frmwork.HLongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.message.MsgMgr;
import ui.project.Project;
import ui.views.task.PlanAheadTab;

/**
 * A long task on the engine's current project whose messages, sent while it runs, are shown in
 * the main window's console when it ends.
 */
public abstract class MsgLongTask extends HLongTask {

    protected Project m_project = Project.getCurrentProject();

    private boolean m_isListening;

    public MsgLongTask() {
    }

    @Override
    public void runTask() throws CommandFailedException {
    }

    /** Shows the messages of the task. */
    @Override
    public void endTask(int state) {
        showMessages(null);
    }

    @Override
    public boolean isIndeterminate() {
        return true;
    }

    @Override
    public boolean showProgressBarImmediately() {
        return false;
    }

    /** @return the preference key that controls the task's message dialog, or null for none */
    public String getUserPreference() {
        return null;
    }

    /** Marks the start of the messages of the task; the argument is kept for the callers. */
    public void addMsgListener(boolean isClear) {
        m_isListening = true;
    }

    /** Marks the end of the messages of the task. */
    public void removeMsgListener() {
        m_isListening = false;
    }

    /** Shows the messages sent during the task in the main window's console. */
    public void showMessages(PlanAheadTab tab) {
        MsgMgr.sharedInstance().processMessages();
    }
}
