/*
 * Runs a long task that cannot be cancelled and shows indeterminate progress. The task asks the
 * engine to rebuild the IP catalog from a single repository path. When the task ends, it fires the
 * catalog-refreshed event on the project whatever end state it is given.
 */
package ui.views.task.ip;

import ui.cmd.CommandsProcessor;
import ui.frmwork.HLongTask;
import ui.frmwork.event.HEvent;
import ui.views.ProjectTab;

/**
 * Long task that has the engine read one IP repository of the project again.
 */
public class RefreshIPRepository extends HLongTask {

    protected ProjectTab m_projTab;
    private final String m_repositoryPath;

    public RefreshIPRepository(ProjectTab projTab, String repositoryPath) {
        m_projTab = projTab;
        m_repositoryPath = repositoryPath;
    }

    @Override
    public String getTaskTitle() {
        return "Refresh IP Repository";
    }

    @Override
    public String getTaskInitialMessage() {
        return "Refreshing " + m_repositoryPath + "...";
    }

    @Override
    public boolean canCancelTask() {
        return false;
    }

    @Override
    public void runTask() {
        // The braces keep a path that contains spaces as one Tcl word.
        CommandsProcessor.sharedInstance().execTclCommand("update_ip_catalog -rebuild -repo_path {" + m_repositoryPath + "}");
    }

    /** Tells the project's views that the IP catalog changed. */
    @Override
    public void endTask(int state) {
        // Reuses the all-repositories task's event id, so a single listener for that id hears both
        // kinds of refresh.
        m_projTab.getProject().fireEvent(new HEvent(RefreshAllIPRepositories.IP_CATALOG_REFRESHED, this));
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
