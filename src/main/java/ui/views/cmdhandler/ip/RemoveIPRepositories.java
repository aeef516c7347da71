/*
 * Collects the IPRepository objects among the handler's selectables and drops their paths from the
 * project's full list of repository paths. It then writes the shorter list back as the project's
 * repository paths and refreshes all repositories under a progress dialog. canRun and run each
 * build the list of repositories again, so the command is enabled only while at least one
 * repository is selected.
 */
package ui.views.cmdhandler.ip;

import java.util.ArrayList;

import ui.cmd.DesignCommands;
import ui.data.Selectable;
import ui.data.common.collection.StringVector;
import ui.data.coregen.IPRepository;
import ui.data.coregen.IPRepositoryUtils;
import ui.dlg.common.ProgressDialog;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.task.ip.RefreshAllIPRepositories;

/**
 * Delete command on selected IP repositories: removes them from the project's repository paths
 * and refreshes the catalog.
 */
public class RemoveIPRepositories extends ProjectCommandHandler {

    public RemoveIPRepositories(ProjectTab tab) {
        super(tab);
    }

    private ArrayList<IPRepository> getSelectedRepositories() {
        ArrayList<IPRepository> repositories = new ArrayList<IPRepository>();
        // A null selection gives an empty list, which disables the command.
        if (getSelectables() != null) {
            for (Selectable object : getSelectables()) {
                if (object instanceof IPRepository) {
                    repositories.add((IPRepository) object);
                }
            }
        }
        return repositories;
    }

    @Override
    public boolean canRun() {
        return !getSelectedRepositories().isEmpty();
    }

    @Override
    public void run() {
        ArrayList<String> paths = IPRepositoryUtils.getAllRepositoryPaths(getProject().getRepositoryConfiguration());
        for (IPRepository repository : getSelectedRepositories()) {
            // List.remove drops only the first equal entry, so a path listed twice is left in the
            // list once. A path that is not in the list is ignored.
            paths.remove(repository.getRepositoryPath());
        }
        DesignCommands.setIPRepoPaths(getProject(), new StringVector(paths));
        // The refresh starts only after setIPRepoPaths, so it runs on the shorter path list.
        new ProgressDialog(m_projTab.getTopLevelFrame(), new RefreshAllIPRepositories(m_projTab, false)).startLongTask();
    }

    @Override
    public String getHandlerName() {
        return "RemoveIPRepositories";
    }
}
