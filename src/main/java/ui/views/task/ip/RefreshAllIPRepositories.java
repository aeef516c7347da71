package ui.views.task.ip;

import ui.cmd.CommandsProcessor;
import ui.frmwork.HLongTask;
import ui.views.ProjectTab;

/**
 * Long task that has the engine read every IP repository of the project again.
 */
public class RefreshAllIPRepositories extends HLongTask {

    protected ProjectTab m_projTab;
    private final boolean m_isRebuild;

    /** @param isRebuild true to rebuild the catalog from scratch, false to read what changed */
    public RefreshAllIPRepositories(ProjectTab projTab, boolean isRebuild) {
        m_projTab = projTab;
        m_isRebuild = isRebuild;
    }

    @Override
    public String getTaskTitle() {
        return "Refresh IP Catalog";
    }

    @Override
    public String getTaskInitialMessage() {
        return "Refreshing the IP catalog...";
    }

    @Override
    public boolean canCancelTask() {
        return false;
    }

    @Override
    public void runTask() {
        CommandsProcessor.sharedInstance().execTclCommand(m_isRebuild ? "update_ip_catalog -rebuild" : "update_ip_catalog");
    }

    @Override
    public void endTask(int state) {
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
