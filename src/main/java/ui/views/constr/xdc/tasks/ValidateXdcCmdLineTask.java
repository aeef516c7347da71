package ui.views.constr.xdc.tasks;

import java.util.ArrayList;

import ui.data.Floorplan;
import ui.frmwork.HLongTask;
import ui.frmwork.LongTask;
import ui.sdc.SdcCommands;
import ui.utils.swing.HOptionPane;

/**
 * Long task that has the engine check an XDC command line before it is run, telling its
 * listeners when it ends.
 */
public class ValidateXdcCmdLineTask extends HLongTask {

    private final String m_cmdLine;
    private final String m_currentInstance;
    private final Floorplan m_floorplan;
    private final boolean m_isShowError;
    private final ArrayList<LongTask.TaskListener> m_listeners = new ArrayList<LongTask.TaskListener>();
    /**
     * False until runTask has finished, so a task that ends before or without its check counts as
     * not valid.
     */
    private boolean m_isValid;

    /**
     * @param isShowError true to tell the user when the command is not valid
     * @param isCancelable true to let the user cancel the check
     */
    public ValidateXdcCmdLineTask(String cmdLine, String currentInstance, Floorplan floorplan, boolean isShowError,
            boolean isCancelable) {
        m_cmdLine = cmdLine;
        m_currentInstance = currentInstance;
        m_floorplan = floorplan;
        m_isShowError = isShowError;
    }

    public void addTaskListener(LongTask.TaskListener listener) {
        m_listeners.add(listener);
    }

    /** @return true when the command was found valid */
    public boolean okToContinueToNextTask() {
        return m_isValid;
    }

    @Override
    public String getTaskTitle() {
        return "Validate Constraint";
    }

    @Override
    public String getTaskInitialMessage() {
        return "Validating the constraint...";
    }

    @Override
    public boolean canCancelTask() {
        return false;
    }

    @Override
    public void runTask() {
        m_isValid = SdcCommands.validateXdcCmdLine(m_floorplan, m_cmdLine, m_currentInstance);
    }

    @Override
    public void endTask(int state) {
        // With isShowError false a failure is silent, and callers learn of it only through
        // okToContinueToNextTask.
        if (!m_isValid && m_isShowError) {
            HOptionPane.showMessageDialog(null, "The constraint is not valid: " + m_cmdLine, getTaskTitle(), 0);
        }
        // Listeners are called on a copy, so a listener may add listeners during the loop without
        // a ConcurrentModificationException. Listeners added that way are not told this time.
        for (LongTask.TaskListener listener : new ArrayList<LongTask.TaskListener>(m_listeners)) {
            listener.taskEnded(state);
        }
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
