package ui.views.task.ip;

import ui.cmd.CommandsProcessor;
import ui.frmwork.HLongTask;
import ui.frmwork.event.HEvent;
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
        // runTask is one engine command, with no point between steps at which it could stop.
        return false;
    }

    @Override
    public void runTask() {
        // The flag only adds -rebuild; both forms act on every repository of the project.
        CommandsProcessor.sharedInstance().execTclCommand(m_isRebuild ? "update_ip_catalog -rebuild" : "update_ip_catalog");
    }

    /** The event the project fires once the engine has read the IP repositories again. */
    public static final int IP_CATALOG_REFRESHED = 1011;

    /** Tells the project's views that the IP catalog changed. */
    @Override
    public void endTask(int state) {
        // Fired for every end state, including failure. The ID is shared with RefreshIPRepository,
        // so listeners cannot tell a full refresh from a one-repository refresh.
        m_projTab.getProject().fireEvent(new HEvent(IP_CATALOG_REFRESHED, this));
    }

    @Override
    public boolean isIndeterminate() {
        // The duration is unknown, so the progress bar shows no fraction.
        return true;
    }

    @Override
    public boolean showProgressBarImmediately() {
        return false;
    }
}
