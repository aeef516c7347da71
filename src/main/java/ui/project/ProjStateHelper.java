package ui.project;

import ui.cmd.CommandsProcessor;
import ui.icon.HIcon;
import ui.utils.HSystem;

/**
 * Reads the project's state (its text and whether it is stale or failed) and the text and icon
 * the status display shows for it, the running task's status taking precedence.
 */
public class ProjStateHelper {

    /** One reading of the project's state. */
    public static class ProjState {
        public String m_stateBlingString;
        public boolean m_isStale;
        public boolean m_isFailed;
    }

    private Project m_project;

    public ProjStateHelper(Project project) {
        m_project = project;
    }

    public ProjState getState() {
        // Each call reads the project afresh; nothing is cached.
        ProjState state = new ProjState();
        state.m_stateBlingString = m_project.getStateString();
        state.m_isStale = m_project.isStateStale();
        state.m_isFailed = m_project.isStateFailed();
        return state;
    }

    /** @return the running task's status, or the project's state text. */
    public String getBlingString() {
        // A running long task overrides the project's own state text.
        if (HSystem.isLongTaskRunning()) {
            return CommandsProcessor.getTaskStatus().getStatus();
        }
        return getState().m_stateBlingString;
    }

    public HIcon getBlingIcon() {
        // A running task takes precedence over failed and stale.
        if (HSystem.isLongTaskRunning()) {
            return HIcon.RUN_RUNNING_SIMPLE;
        }
        ProjState state = getState();
        // Failed is checked before stale, so a state that is both failed and stale shows ERROR.
        if (state.m_isFailed) {
            return HIcon.ERROR;
        }
        if (state.m_isStale) {
            return HIcon.RUN_STALE;
        }
        // The blank 16-pixel DUMMY icon covers the normal state.
        return HIcon.DUMMY;
    }
}
