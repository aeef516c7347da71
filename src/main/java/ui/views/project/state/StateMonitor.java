package ui.views.project.state;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.Timer;

import com.jidesoft.swing.StyledLabel;

import ui.MainWindow;
import ui.cmd.CommandsProcessor;
import ui.data.common.TaskStatus;
import ui.project.ProjStateHelper;
import ui.project.Project;
import ui.utils.HSystem;

/**
 * Shows the state of the main window's project in a panel: the progress of the running task, or
 * the project's state once no task runs; the state is read again every quarter second.
 */
public abstract class StateMonitor {

    protected MainWindow m_mainWindow;
    protected Project m_project;
    protected ProjStateHelper m_projStateHelper;
    protected JPanel m_container = new JPanel();
    protected StyledLabel m_stateText;
    protected StaleBanner m_staleBanner = new StaleBanner();
    protected ProjStateHelper.ProjState m_prevState;
    private Timer m_timer;

    public StateMonitor(MainWindow mw) {
        m_mainWindow = mw;
        m_project = mw.getProject();
        // Without a project there is no helper. update returns before it would use one.
        m_projStateHelper = m_project != null ? new ProjStateHelper(m_project) : null;
        m_container.setOpaque(false);
        // The panel is built before the first update, because update shows the state in it.
        buildPanel();
        update();
        // A Swing timer fires on the event thread every 250 ms, until cleanup stops it.
        m_timer = new Timer(250, e -> update());
        m_timer.start();
    }

    /** @return the panel the state is shown in. */
    public JPanel getContainer() {
        return m_container;
    }

    /** Shows the running task's progress, or the project's state when no task runs. */
    public void update() {
        if (m_project == null) {
            return;
        }
        if (HSystem.isLongTaskRunning()) {
            TaskStatus status = CommandsProcessor.getTaskStatus();
            // The percent is truncated, so 42.9 shows as 42. Cancel only marks the task status as
            // cancelled.
            showProgress(m_projStateHelper.getBlingString(), (int) status.getPercentComplete(), !status.isDeterminate(), true,
                    () -> status.setState(TaskStatus.CANCELED));
        }
        else {
            showStatus();
            // showStatus must leave m_prevState set, because it is read right after.
            m_staleBanner.setVisible(m_prevState.m_isStale);
        }
    }

    /** Stops following the project's state. */
    public void cleanup() {
        m_timer.stop();
    }

    protected abstract void buildPanel();

    protected abstract Color getFailedColor();

    protected abstract Color getStaleColor();

    protected abstract void showProgress(String label, int percent, boolean indeterministic, boolean showcancel, Runnable cancelAction);

    protected abstract void showStatus();
}
