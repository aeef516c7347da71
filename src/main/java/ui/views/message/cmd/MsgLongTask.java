package ui.views.message.cmd;

import ui.frmwork.HLongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.message.MsgMgr;
import ui.project.Project;
import ui.views.message.msg.MsgType;
import ui.views.task.PlanAheadTab;

/**
 * A long task on the engine's current project whose messages, sent while it runs, are shown in
 * the main window's console when it ends.
 */
public abstract class MsgLongTask extends HLongTask {

    protected Project m_project = Project.getCurrentProject();

    /** The messages of the task. */
    protected final TaskMsgListener m_msgListener = new TaskMsgListener();

    private boolean m_isListening;

    public MsgLongTask() {
    }

    public MsgLongTask(PlanAheadTab tab) {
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

    /** Marks the start of the messages of the task; with isClear the kept ones are dropped. */
    public void addMsgListener(boolean isClear) {
        if (isClear) {
            m_msgListener.m_messages.clear();
        }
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

    /** Keeps the messages of a task with their severity. */
    public static class TaskMsgListener {
        private final java.util.List<ui.utils.collection.couples.Pair<String, MsgType>> m_messages =
                new java.util.concurrent.CopyOnWriteArrayList<ui.utils.collection.couples.Pair<String, MsgType>>();

        public void addMessage(String message, MsgType type) {
            m_messages.add(new ui.utils.collection.couples.Pair<String, MsgType>(message, type));
        }

        public boolean hasErrorMessages() {
            return m_messages.stream().anyMatch(m -> m.getSecond() == MsgType.error);
        }

        public boolean hasCriticalWarningMessages() {
            return m_messages.stream().anyMatch(m -> m.getSecond() == MsgType.critical_warning);
        }
    }
}
