package ui.views;

import java.util.HashMap;
import java.util.Map;

import com.jidesoft.docking.DockableFrame;

import ui.data.PAFloorplan;
import ui.data.PAHighlight;
import ui.data.PASelectionMgr;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.views.noc.constraints.yFiles.NocConstraintsView;
import ui.views.task.PlanAheadTab;
import ui.views.workspace.BaseWorkspace;

/**
 * The tab of a project's design in the flow tab: its floorplan, selection and highlights, and the
 * workspace where its views open.
 */
public class ProjectTab extends BaseTab {

    private final PlanAheadTab m_planAheadTab;
    private final Project m_project;
    private final Design m_design;
    private final PAFloorplan m_floorplan;
    private final PAHighlight m_highlight = new PAHighlight();
    private final Map<View, HInternalFrame> m_views = new HashMap<View, HInternalFrame>();

    public ProjectTab(MainDockableBarHolder mainWindow, PlanAheadTab planAheadTab, Project project, Design design) {
        super(mainWindow);
        m_planAheadTab = planAheadTab;
        m_project = project;
        m_design = design;
        m_floorplan = design.getFloorplan();
        m_workspace = new BaseWorkspace(this, mainWindow.getFrame());
        addFrames();
    }

    @Override
    protected void addFrames() {
    }

    public PlanAheadTab getPlanAheadTab() {
        return m_planAheadTab;
    }

    public Project getProject() {
        return m_project;
    }

    public Design getDesign() {
        return m_design;
    }

    public PAFloorplan getFloorplan() {
        return m_floorplan;
    }

    @Override
    public PASelectionMgr getSelectionMgr() {
        return m_floorplan.getSelectionMgr();
    }

    @Override
    public PAHighlight getHighlight() {
        return m_highlight;
    }

    /** @return the view of the active dockable frame, or null. */
    @Override
    public HInternalFrame getActiveView() {
        if (getDockingManager() == null || getDockingManager().getActiveFrameKey() == null) {
            return null;
        }
        DockableFrame frame = getDockingManager().getFrame(getDockingManager().getActiveFrameKey());
        return frame instanceof HDockableFrame ? ((HDockableFrame) frame).getView() : null;
    }

    @Override
    public PropertiesView getPropertiesView() {
        return (PropertiesView) _getView(RDIViews.PROPERTIES);
    }

    @Override
    public void showPropertiesView() {
        showView(RDIViews.PROPERTIES);
    }

    /** Shows the view of the type, opening it in the workspace when it is not open yet. */
    public void showView(View view) {
        m_workspace.showView(_getView(view));
    }

    private HInternalFrame _getView(View view) {
        return m_views.computeIfAbsent(view, this::createView);
    }

    /** @return a new view of the type. */
    protected HInternalFrame createView(View view) {
        if (view == RDIViews.PROPERTIES) {
            return new PropertiesView(this);
        }
        if (view == PAViews.NOC_CONSTRAINTS) {
            return new NocConstraintsView(this);
        }
        return new PAView(view, this);
    }
}
