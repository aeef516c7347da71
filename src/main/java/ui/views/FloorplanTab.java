package ui.views;

import ui.data.common.collection.StringVector;
import ui.dlg.dfv.ShowDataflowPathsDialog;
import ui.dlg.dfxSummary.ReportDfxSummaryDialog;
import ui.dlg.timing.ReportBusSkewDialog;
import ui.dlg.timing.ReportClockInteractionDialog;
import ui.dlg.timing.ReportExceptionsDialog;
import ui.frmwork.PACommandNames;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.views.cmdhandler.report.ReportDRC;
import ui.views.dfxSummary.ReportDfxSummaryView;
import ui.views.cmdhandler.report.ShowReportDialog;
import ui.views.qorSuggestions.WriteQoRSuggestionsDialog;
import ui.views.task.PlanAheadTab;

/**
 * The project tab of a design opened on its device: the floorplan editing tab.
 */
public class FloorplanTab extends ProjectTab {

    public FloorplanTab(MainDockableBarHolder mainWindow, PlanAheadTab planAheadTab, Project project, Design design) {
        super(mainWindow, planAheadTab, project, design);
        putCommand(PACommandNames.SHOW_DATAFLOW_PATHS, new ShowReportDialog(this, ShowDataflowPathsDialog::new));
        putCommand(PACommandNames.REPORT_DRC, new ReportDRC(this));
        putCommand(PACommandNames.REPORT_EXCEPTIONS, new ShowReportDialog(this, ReportExceptionsDialog::new));
        putCommand(PACommandNames.REPORT_BUS_SKEW, new ShowReportDialog(this, ReportBusSkewDialog::new));
        putCommand(PACommandNames.REPORT_CLOCK_INTERACTION, new ShowReportDialog(this, ReportClockInteractionDialog::new));
        m_reportDfxSummaryView = new ReportDfxSummaryView(this);
        putCommand(PACommandNames.REPORT_DFX_SUMMARY, new ShowReportDialog(this, ReportDfxSummaryDialog::new));
        putCommand(PACommandNames.WRITE_QOR_SUGGESTIONS, new ShowReportDialog(this, tab -> new WriteQoRSuggestionsDialog(tab,
                PACommandNames.WRITE_QOR_SUGGESTIONS.getCaption(true), new StringVector())));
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

    @Override
    protected HInternalFrame createView(View view) {
        return view == PAViews.DFX_SUMMARY_RESULTS ? m_reportDfxSummaryView : super.createView(view);
    }
}
