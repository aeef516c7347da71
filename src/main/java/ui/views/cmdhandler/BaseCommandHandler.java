package ui.views.cmdhandler;

import ui.MainWindow;
import ui.frmwork.cmd.CommandHandler;
import ui.project.Project;
import ui.views.BaseTab;
import ui.views.task.PlanAheadTab;

/**
 * A command handler of the flow tab: it knows the tab, the main window and the tab's project.
 */
public abstract class BaseCommandHandler extends CommandHandler {

    protected BaseTab m_baseTab;
    protected MainWindow m_mainWindow;
    protected Project m_project;

    public BaseCommandHandler(PlanAheadTab tab) {
        // The cast picks the BaseTab constructor rather than this one.
        this((BaseTab) tab);
    }

    protected BaseCommandHandler(BaseTab tab) {
        m_baseTab = tab;
        // A null tab leaves the window and the project null; the methods below check for that.
        m_mainWindow = tab == null ? null : (MainWindow) tab.getMainWindow();
        m_project = m_mainWindow == null ? null : m_mainWindow.getProject();
    }

    @Override
    public BaseTab getBaseTab() {
        return m_baseTab;
    }

    public PlanAheadTab getPlanAheadTab() {
        return m_mainWindow == null ? null : m_mainWindow.getPlanAheadTab();
    }

    /** @return true when the project has no folder on disk. */
    protected boolean isDiskless() {
        // False when there is no project.
        return m_project != null && m_project.isDiskless();
    }
}
