/*
 * Makes the main window's flow tab follow the active project tab. Setting a project tab points
 * this tab's docking manager at that project tab's manager, and the active view is read from the
 * same project tab. The constructor maps the feedback and survey command names to their handlers.
 * The tab also keeps one sources view for its whole life.
 */
package ui.views.task;

import ui.PABaseTab;
import ui.frmwork.PACommandNames;
import ui.toplevel.MainDockableBarHolder;
import ui.views.HInternalFrame;
import ui.views.ProjectTab;
import ui.views.cmdhandler.help.HLeaveFeedback;
import ui.views.cmdhandler.help.HTouchpointSurvey;
import ui.views.BaseTab;

/**
 * The flow tab of the main window: it holds the project tab the user works in.
 */
public class PlanAheadTab extends PABaseTab {

    private ProjectTab m_activeProjectTab;

    public PlanAheadTab(MainDockableBarHolder mainWindow) {
        super(mainWindow);
        putCommand(PACommandNames.LEAVE_FEEDBACK, new HLeaveFeedback(this));
        putCommand(PACommandNames.TOUCHPOINT_SURVEY, new HTouchpointSurvey(this));
    }

    @Override
    protected void addFrames() {
    }

    public ProjectTab getActiveProjectTab() {
        return m_activeProjectTab;
    }

    public void setActiveProjectTab(ProjectTab projectTab) {
        m_activeProjectTab = projectTab;
        // projectTab must not be null, because its docking manager is read here.
        setDockingManager(projectTab.getDockingManager());
    }

    @Override
    public HInternalFrame getActiveView() {
        // Null until a project tab has been set, so callers must handle a null view.
        return m_activeProjectTab == null ? null : m_activeProjectTab.getActiveView();
    }

    @Override
    public PlanAheadTab getPlanAheadTab() {
        return this;
    }

    /** @return the project of the main window. */
    public ui.project.Project getProject() {
        // Assumes getMainWindow() returns a MainWindow; any other holder makes the cast throw
        // ClassCastException.
        return ((ui.MainWindow) getMainWindow()).getProject();
    }

    private final SourcesView m_sourcesView = new SourcesView();

    /** @return the tab's sources view */
    public SourcesView getSourcesView() {
        return m_sourcesView;
    }
}
