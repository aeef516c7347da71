/*
 * A project tab for editing a design on its device. The constructor wraps the engine's floorplan
 * commands and routing for the design, then registers the editing, mode, report and view commands
 * under their names, each bound to this tab. createView builds the device and QoR suggestions
 * views when they are first asked for and keeps them in fields. The DFX summary view is made in
 * the constructor and handed back when asked for. checkStaleDesign warns the user and answers
 * false when the design is out of date.
 */
package ui.views;

import javax.swing.JOptionPane;

import ui.data.physdb.FedCmds;
import ui.data.physdb.RouteApi;
import ui.data.physdb.physdbi;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.RDICommands;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.utils.swing.HOptionPane;
import ui.views.cmdhandler.ClearPlacement;
import ui.views.cmdhandler.ConfigureBitstream;
import ui.views.cmdhandler.edit.fed.EditAddCell;
import ui.views.cmdhandler.edit.fed.EditAddNet;
import ui.views.cmdhandler.edit.fed.EditAddPort;
import ui.views.cmdhandler.edit.fed.EditConnectPinsAndPorts;
import ui.views.cmdhandler.edit.fed.EditDeleteCells;
import ui.views.cmdhandler.edit.EditUndo;
import ui.views.cmdhandler.edit.fed.EditDeleteNets;
import ui.views.cmdhandler.edit.fed.EditDeletePblocks;
import ui.views.cmdhandler.edit.fed.EditDeletePorts;
import ui.views.cmdhandler.edit.fed.EditEnterAssignRoutingMode;
import ui.views.cmdhandler.edit.fed.EditFixRouting;
import ui.views.cmdhandler.edit.fed.EditLockLUTInputPins;
import ui.views.cmdhandler.edit.fed.EditMovePin;
import ui.views.cmdhandler.edit.fed.EditReassignLUTInputPins;
import ui.views.cmdhandler.edit.fed.EditRoute;
import ui.views.cmdhandler.edit.fed.EditSwapPins;
import ui.views.cmdhandler.edit.fed.EditToggleInversion;
import ui.views.cmdhandler.edit.fed.EditUnfixRouting;
import ui.views.cmdhandler.toggle.ShowPblockPlannerView;
import ui.views.cmdhandler.toggle.ToggleAddNetsMode;
import ui.views.cmdhandler.toggle.ToggleAddPblockRectMode;
import ui.views.cmdhandler.toggle.ToggleDrawAndCreatePblockMode;
import ui.views.cmdhandler.toggle.ToggleRedrawPblockMode;
import ui.views.device.view.fed.view.DeviceView;
import ui.views.task.PlanAheadTab;
import ui.data.common.collection.StringVector;
import ui.dlg.dfv.ShowDataflowPathsDialog;
import ui.dlg.dfxSummary.ReportDfxSummaryDialog;
import ui.dlg.timing.ReportBusSkewDialog;
import ui.dlg.timing.ReportClockInteractionDialog;
import ui.dlg.timing.ReportExceptionsDialog;
import ui.views.cmdhandler.report.ReportDRC;
import ui.views.dfxSummary.ReportDfxSummaryView;
import ui.views.cmdhandler.report.ShowReportDialog;
import ui.views.cmdhandler.view.ShowPAView;
import ui.views.qorSuggestions.ReportQorSuggestionsView;
import ui.views.qorSuggestions.WriteQoRSuggestionsDialog;

/**
 * The project tab of a design opened on its device: the floorplan editing tab.
 */
public class FloorplanTab extends ProjectTab {

    private final FedCmds m_fedCmds;
    private final RouteApi m_routeApi;

    public FloorplanTab(MainDockableBarHolder mainWindow, PlanAheadTab planAheadTab, Project project, Design design) {
        super(mainWindow, planAheadTab, project, design);
        // Both wrappers are built from handles the engine returns for the design's native pointer,
        // so they belong to this design.
        m_fedCmds = new FedCmds(physdbi.Design_getFedCmds(design.getCPtr()));
        m_routeApi = new RouteApi(physdbi.Design_getRouteApi(design.getCPtr()));
        putCommand(PACommandNames.ADD_CELL, new EditAddCell(this));
        putCommand(PACommandNames.ADD_PORT, new EditAddPort(this));
        putCommand(PACommandNames.ADD_NET, new EditAddNet(this));
        // One command class serves both connect and unconnect; the boolean picks which one.
        putCommand(PACommandNames.CONNECT_PINS_PORTS, new EditConnectPinsAndPorts(this, true));
        putCommand(PACommandNames.UNCONNECT_PINS_PORTS, new EditConnectPinsAndPorts(this, false));
        putCommand(PACommandNames.DELETE_CELLS, new EditDeleteCells(this));
        putCommand(PACommandNames.DELETE_NETS, new EditDeleteNets(this));
        putCommand(PACommandNames.DELETE_PORTS, new EditDeletePorts(this));
        putCommand(PACommandNames.ROUTE, new EditRoute(this));
        putCommand(PACommandNames.FIX_ROUTING, new EditFixRouting(this));
        putCommand(PACommandNames.UNFIX_ROUTING, new EditUnfixRouting(this));
        putCommand(PACommandNames.LOCK_LUT_INPUT_PINS, new EditLockLUTInputPins(this));
        putCommand(PACommandNames.REASSIGN_LUT_INPUT_PINS, new EditReassignLUTInputPins(this));
        putCommand(PACommandNames.MOVE_PIN, new EditMovePin(this));
        putCommand(PACommandNames.SWAP_PINS, new EditSwapPins(this));
        putCommand(PACommandNames.TOGGLE_INVERSION, new EditToggleInversion(this));
        putCommand(PACommandNames.ADD_NETS_MODE, new ToggleAddNetsMode(this));
        putCommand(PACommandNames.DRAW_AND_CREATE_PBLOCK_MODE, new ToggleDrawAndCreatePblockMode(this));
        putCommand(PACommandNames.REDRAW_PBLOCK_MODE, new ToggleRedrawPblockMode(this));
        putCommand(PACommandNames.ADD_PBLOCK_RECT_MODE, new ToggleAddPblockRectMode(this));
        putCommand(PACommandNames.SHOW_PBLOCK_PLANNER_VIEW, new ShowPblockPlannerView(this));
        // findCommand runs before putCommand, so the pblock delete command receives the delete
        // command registered until now, which it then replaces under the same name.
        putCommand(RDICommands.DELETE, new EditDeletePblocks(this, findCommand(RDICommands.DELETE)));
        putCommand(RDICommands.UNDO, new EditUndo(this));
        putCommand(PACommandNames.CLEAR_PLACEMENT, new ClearPlacement(this));
        putCommand(PACommandNames.CONFIGURE_BITSTREAM, new ConfigureBitstream(this));
        putCommand(PACommandNames.FED_ENTER_ASSIGN_ROUTING_MODE, new EditEnterAssignRoutingMode(this));
        // No dialog is built here. ShowReportDialog gets only a function that builds the dialog
        // from a tab.
        putCommand(PACommandNames.SHOW_DATAFLOW_PATHS, new ShowReportDialog(this, ShowDataflowPathsDialog::new));
        putCommand(PACommandNames.REPORT_DRC, new ReportDRC(this));
        putCommand(PACommandNames.REPORT_EXCEPTIONS, new ShowReportDialog(this, ReportExceptionsDialog::new));
        putCommand(PACommandNames.REPORT_BUS_SKEW, new ShowReportDialog(this, ReportBusSkewDialog::new));
        putCommand(PACommandNames.REPORT_CLOCK_INTERACTION, new ShowReportDialog(this, ReportClockInteractionDialog::new));
        // Made with the tab rather than on demand; createView returns this same object for the DFX
        // summary view.
        m_reportDfxSummaryView = new ReportDfxSummaryView(this);
        putCommand(PACommandNames.REPORT_DFX_SUMMARY, new ShowReportDialog(this, ReportDfxSummaryDialog::new));
        putCommand(PACommandNames.SHOW_QOR_SUGGESTIONS, new ShowPAView(this, PAViews.QOR_SUGGESTIONS));
        // The lambda reads m_qorSuggestionsView when it is called, so it uses the suggestions
        // selected at that moment. Before the QoR view exists, it passes an empty list.
        putCommand(PACommandNames.WRITE_QOR_SUGGESTIONS, new ShowReportDialog(this, tab -> new WriteQoRSuggestionsDialog(tab,
                PACommandNames.WRITE_QOR_SUGGESTIONS.getCaption(true),
                m_qorSuggestionsView == null ? new StringVector() : m_qorSuggestionsView.getSelectedSuggestionIds())));
    }

    /** @return the engine's floorplan editing commands on the tab's design. */
    public FedCmds getFedCmds() {
        return m_fedCmds;
    }

    /** @return the routing of the tab's design. */
    public RouteApi getRouteApi() {
        return m_routeApi;
    }

    @Override
    public boolean isFloorplan() {
        return true;
    }

    /** @return true when the design is up to date; else tells the user and answers false. */
    public boolean checkStaleDesign() {
        // isStale is asked on every call, so once a reload clears it, the next call passes.
        if (!getDesign().isStale()) {
            return true;
        }
        HOptionPane.showMessageDialog(getTopLevelFrame(), "The design is out of date. Reload it before changing it.",
                "Design Out of Date", JOptionPane.WARNING_MESSAGE);
        // Answers false after the warning, so a caller can stop before it changes the design.
        return false;
    }

    @Override
    protected HInternalFrame createView(View view) {
        // Each branch stores the new view in its field and returns it. getActiveDeviceView and the
        // QoR writer read those fields.
        if (view == PAViews.DEVICE) {
            return m_deviceView = new DeviceView(this);
        }
        if (view == PAViews.QOR_SUGGESTIONS) {
            return m_qorSuggestionsView = new ReportQorSuggestionsView(this);
        }
        // The DFX summary view is not built here; every view other than the three named ones is
        // left to the project tab.
        return view == PAViews.DFX_SUMMARY_RESULTS ? m_reportDfxSummaryView : super.createView(view);
    }

    /** @return the run the tab's design was opened from, or null. */
    public ui.data.experiment.run.ExpRun getDesignRun() {
        return getDesign().getRun();
    }

    /** The view of DFX summary results, made with the tab so that it hears of each new result. */
    private ReportDfxSummaryView m_reportDfxSummaryView;

    public ReportDfxSummaryView getReportDfxSummaryView() {
        return m_reportDfxSummaryView;
    }

    public void showDfxSummaryView() {
        showView(PAViews.DFX_SUMMARY_RESULTS);
    }

    /**
     * @param create whether to make the view when the tab has none
     * @return the tab's device view, or null when it has none
     */
    public ui.views.device.view.fed.view.DeviceView getActiveDeviceView(boolean create) {
        // With create false, a missing view stays missing and null is returned. With create true,
        // the field is filled only if showView leads to createView for the device view.
        if (create && m_deviceView == null) {
            showView(PAViews.DEVICE);
        }
        return m_deviceView;
    }

    /** The tab's QoR suggestions view, once made: its selected suggestions are the ones written. */
    private ReportQorSuggestionsView m_qorSuggestionsView;

    /** The tab's device view, once made. */
    private DeviceView m_deviceView;
}
