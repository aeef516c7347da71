package ui.views.message.cmd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ui.frmwork.HLongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.message.MsgMgr;
import ui.project.Project;
import ui.utils.collection.couples.Pair;
import ui.views.message.msg.MsgType;
import ui.views.task.PlanAheadTab;

/**
 * A long task on the engine's current project that keeps the messages given while it runs and
 * shows them in the main window's console when it ends.
 */
public abstract class MsgLongTask extends HLongTask {

    /**
     * This is read once, when the task is constructed, not when it runs.
     */
    protected Project m_project = Project.getCurrentProject();

    /** The messages of the task. */
    protected final TaskMsgListener m_msgListener = new TaskMsgListener();

    public MsgLongTask() {
    }

    public MsgLongTask(PlanAheadTab tab) {
        m_paTab = tab;
    }

    /** Starts keeping the task's messages. */
    @Override
    public void runTask() throws CommandFailedException {
        // Clearing drops messages kept by an earlier run of this task.
        addMsgListener(true);
    }

    /** Stops keeping the task's messages and shows them. */
    @Override
    public void endTask(int state) {
        // Listening stops before the messages are shown.
        removeMsgListener();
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

    /** Starts keeping the task's messages; with isClear the kept ones are dropped first. */
    public void addMsgListener(boolean isClear) {
        if (isClear) {
            m_msgListener.m_messages.clear();
        }
        m_msgListener.m_isListening = true;
    }

    /** Stops keeping the task's messages. */
    public void removeMsgListener() {
        m_msgListener.m_isListening = false;
    }

    /** Shows the kept messages, and those sent to the message manager, in the main window's console. */
    public void showMessages(PlanAheadTab tab) {
        for (Pair<String, MsgType> message : m_msgListener.m_messages) {
            // Every kept message goes out as a warning, with its severity's enum name passed as
            // the second argument.
            MsgMgr.sharedInstance().sendWarningMessage(message.getFirst(), message.getSecond().name());
        }
        // Clearing after sending keeps a second call from sending the same messages again.
        m_msgListener.m_messages.clear();
        MsgMgr.sharedInstance().processMessages();
    }

    /** Keeps the messages of a task, with their severity, while the task listens. */
    public static class TaskMsgListener {
        /**
         * The copy-on-write list lets another thread add while showMessages iterates without an
         * exception. The volatile flag makes a start or stop visible across threads.
         */
        private final List<Pair<String, MsgType>> m_messages = new CopyOnWriteArrayList<Pair<String, MsgType>>();
        private volatile boolean m_isListening;

        public void addMessage(String message, MsgType type) {
            // Messages given while the task is not listening are dropped.
            if (m_isListening) {
                m_messages.add(new Pair<String, MsgType>(message, type));
            }
        }

        public boolean hasErrorMessages() {
            return m_messages.stream().anyMatch(m -> m.getSecond() == MsgType.error);
        }

        public boolean hasCriticalWarningMessages() {
            return m_messages.stream().anyMatch(m -> m.getSecond() == MsgType.critical_warning);
        }
    }

    @Override
    public boolean canCancelTask() {
        // The task cannot be cancelled. Its progress is indeterminate, and the bar is not shown at
        // once.
        return false;
    }

    protected PlanAheadTab m_paTab;
}
