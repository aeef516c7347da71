package ui.views;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.jidesoft.docking.DockableFrame;

import ui.MainWindow;
import ui.data.Netlist;
import ui.data.PAFloorplan;
import ui.data.Selectable;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.RDICommands;
import ui.data.PAHighlight;
import ui.data.PASelectionMgr;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.views.cmdhandler.configuration.PartialReconfiguration;
import ui.views.cmdhandler.graphicalview.highlight.HighlightCycleColors;
import ui.views.cmdhandler.graphicalview.highlight.HighlightSelection;
import ui.views.cmdhandler.graphicalview.highlight.UnhighlightSelection;
import ui.views.cmdhandler.graphicalview.mark.MarkCycleColors;
import ui.views.cmdhandler.graphicalview.mark.MarkSelection;
import ui.views.cmdhandler.graphicalview.mark.UnmarkAll;
import ui.views.cmdhandler.graphicalview.mark.UnmarkPathSelection;
import ui.views.cmdhandler.graphicalview.mark.UnmarkSelection;
import ui.views.cmdhandler.graphicalview.selection.UnselectAllCmdHandler;
import ui.views.cmdhandler.view.ShowIterativeImplReportView;
import ui.views.cmdhandler.view.ShowIterativeImplView;
import ui.views.cmdhandler.view.ShowPAView;
import ui.views.cmdhandler.view.ShowPropertiesView;
import ui.views.noc.constraints.yFiles.NocConstraintsView;
import ui.utils.HSystem;
import ui.utils.swing.HOptionPane;
import ui.views.cmdhandler.ip.RemoveIPRepositories;
import ui.views.task.PlanAheadTab;
import ui.views.waveform.WaveformView;
import ui.views.workspace.BaseWorkspace;
import ui.views.workspace.ProjectWorkspace;

/**
 * The tab of a project's design in the flow tab: its floorplan, selection and highlights, and the
 * workspace where its views open.
 */
public class ProjectTab extends BaseTab {

    private final PlanAheadTab m_planAheadTab;
    private final Project m_project;
    private final Design m_design;
    private final PAFloorplan m_floorplan;
    /**
     * Each tab has its own highlight, while the selection comes from the floorplan.
     */
    private final PAHighlight m_highlight = new PAHighlight();
    private final Map<View, HInternalFrame> m_views = new HashMap<View, HInternalFrame>();

    public ProjectTab(MainDockableBarHolder mainWindow, PlanAheadTab planAheadTab, Project project, Design design) {
        super(mainWindow);
        m_planAheadTab = planAheadTab;
        m_project = project;
        m_design = design;
        // The floorplan is fixed at construction; the netlist and selection manager are always
        // read through it.
        m_floorplan = design.getFloorplan();
        // Set before addFrames runs, so an override that shows views has a workspace to open them
        // in.
        m_workspace = new ProjectWorkspace(this, mainWindow.getFrame());
        // Called from the constructor: an override runs before any subclass field is set.
        addFrames();
        putCommand(RDICommands.UNSELECT_ALL, new UnselectAllCmdHandler(this));
        putCommand(PACommandNames.MARK_DEFAULT_COLOR, new MarkSelection(this));
        putCommand(PACommandNames.HIGHLIGHT_DEFAULT_COLOR, new HighlightSelection(this));
        putCommand(PACommandNames.UNHIGHLIGHT_SELECTION, new UnhighlightSelection(this));
        putCommand(PACommandNames.HIGHLIGHT_CYCLE_COLORS, new HighlightCycleColors(this));
        putCommand(PACommandNames.MARK_CYCLE_COLORS, new MarkCycleColors(this));
        putCommand(PACommandNames.UNMARK_SELECTION, new UnmarkSelection(this));
        putCommand(PACommandNames.UNMARK_PATH_SELECTION, new UnmarkPathSelection(this));
        putCommand(PACommandNames.UNMARK_ALL, new UnmarkAll(this));
        putCommand(RDICommands.PROPERTIES, new ShowPropertiesView(this));
        putCommand(PACommandNames.SHOW_MARK_VIEW, new ShowPAView(this, PAViews.MARK));
        putCommand(PACommandNames.SHOW_ITERATIVE_IMPL_VIEW, new ShowIterativeImplView(this));
        putCommand(PACommandNames.SHOW_ITERATIVE_IMPL_REPORT_VIEW, new ShowIterativeImplReportView(this));
        // Delete in this tab removes IP repositories.
        putCommand(RDICommands.DELETE, new RemoveIPRepositories(this));
        putCommand(PACommandNames.PARTIAL_RECONFIGURATION_WIZARD, new PartialReconfiguration(this));
    }

    /**
     * A project tab opens no frames at start; views open on demand through showView.
     */
    @Override
    protected void addFrames() {
    }

    @Override
    public MainWindow getMainWindow() {
        // The main window must be a MainWindow, or this cast throws.
        return (MainWindow) super.getMainWindow();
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

    public Netlist getNetlist() {
        return m_floorplan.getNetlist();
    }

    /** @return true when there is something selected to mark. */
    public boolean canMark() {
        return getSelectionMgr().canMarkSelection();
    }

    /** @return true when something selected can be highlighted. */
    public boolean canHighlight() {
        return canHighlight(getSelectionMgr().getAllSelectedObjects());
    }

    /** @return true when one of the objects can be highlighted. */
    public boolean canHighlight(Collection<Selectable> objects) {
        // An empty collection gives false; the loop stops at the first object that can be
        // highlighted.
        for (Selectable object : objects) {
            if (m_highlight.canHighlightObj(object)) {
                return true;
            }
        }
        return false;
    }

    /** Highlights the objects in the highlight's current colour. */
    public void highlight(Collection<Selectable> objects) {
        // Adds to this tab's own highlight, not to other tabs'.
        m_highlight.add(objects);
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
        // No docking manager or no active frame gives null.
        if (getDockingManager() == null || getDockingManager().getActiveFrameKey() == null) {
            return null;
        }
        DockableFrame frame = getDockingManager().getFrame(getDockingManager().getActiveFrameKey());
        // An active frame that does not hold a view also gives null.
        return frame instanceof HDockableFrame ? ((HDockableFrame) frame).getView() : null;
    }

    @Override
    public PropertiesView getPropertiesView() {
        // createView makes a PropertiesView for this type; an override that returns another class
        // makes this cast throw.
        return (PropertiesView) _getView(RDIViews.PROPERTIES);
    }

    @Override
    public void showPropertiesView() {
        showView(RDIViews.PROPERTIES);
    }

    /** Shows the view of the type, opening it in the workspace when it is not open yet. */
    public void showView(View view) {
        // The first call creates the view; later calls show that same instance.
        m_workspace.showView(_getView(view));
    }

    private HInternalFrame _getView(View view) {
        // One instance per type, kept for the tab's life, since entries are never removed here. A
        // hidden view is shown again as the same object. createView must not return null, or
        // nothing is cached and null is passed on.
        return m_views.computeIfAbsent(view, this::createView);
    }

    /** @return a new view of the type. */
    protected HInternalFrame createView(View view) {
        // Types are compared by identity, so a new View with a known name falls through to PAView.
        if (view == RDIViews.PROPERTIES) {
            return new PropertiesView(this);
        }
        if (view == PAViews.WAVEFORM) {
            return new WaveformView(view, this);
        }
        if (view == PAViews.MARK) {
            return new MarkView(this);
        }
        if (view == PAViews.NOC_CONSTRAINTS) {
            return new NocConstraintsView(this);
        }
        return new PAView(view, this);
    }

    /** @return true when the tab is a floorplan tab. */
    public boolean isFloorplan() {
        // Floorplan tabs override this to answer true.
        return false;
    }

    @Override
    public boolean hasProject() {
        // checkReadOnlyProject reads the project, so call it only when this is true.
        return m_project != null;
    }

    /**
     * @return true when the project can be changed; for a read-only project the user is told so
     *         and false is answered.
     */
    public boolean checkReadOnlyProject() {
        if (getProject().isReadOnly()) {
            HOptionPane.showMessageDialog(getTopLevelFrame(), "The project is read-only.",
                    "Read-only Project", javax.swing.JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /** @return true when a background task runs, so another may not start. */
    public boolean checkBackgroundProgressBar() {
        return HSystem.checkLongTaskRunning(getTopLevelFrame());
    }

    /** @return whether the project's sources can be elaborated; the engine checks them when it elaborates. */
    public boolean checkRTLSourceFiles(String title) {
        // Always true here; subclasses may check before elaborating.
        return true;
    }

    /** @return whether the elaboration options are usable; the engine checks them when it elaborates. */
    public boolean checkElaborationOptions(String title) {
        return true;
    }
}
