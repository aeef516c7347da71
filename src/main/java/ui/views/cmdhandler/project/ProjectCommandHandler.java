package ui.views.cmdhandler.project;

import java.util.Collection;

import ui.data.Floorplan;
import ui.data.Selectable;
import ui.project.Design;
import ui.project.Project;
import ui.views.ProjectTab;
import ui.views.cmdhandler.BaseCommandHandler;

/**
 * A command handler of a project tab: by default it acts on the tab's selection.
 */
public abstract class ProjectCommandHandler extends BaseCommandHandler {

    protected ProjectTab m_projTab;

    public ProjectCommandHandler(ProjectTab tab) {
        super(tab);
        // Kept with its project tab type so subclasses reach the project, design and floorplan
        // without casting.
        m_projTab = tab;
    }

    /** @return the objects the command acts on: the tab's selection, or null without one. */
    protected Collection<Selectable> getSelectables() {
        return m_projTab == null || m_projTab.getSelectionMgr() == null ? null
                : m_projTab.getSelectionMgr().getSelectionList();
    }

    /**
     * These three read the tab without checking it for null, unlike getSelectables.
     */
    public Project getProject() {
        return m_projTab.getProject();
    }

    public Design getDesign() {
        return m_projTab.getDesign();
    }

    public Floorplan getFloorplan() {
        return m_projTab.getFloorplan();
    }
}
