/*
 * Hosts the DFX summary result tabs of one floorplan and keeps them in step with Tcl events. When
 * a result is generated, the report name carried by the event is turned into a protobuf result
 * through ReportDfxSummaryApi; openResult then either prepares fresh data or refreshes the
 * existing tab, and parseResults creates the tab if it is needed, selects it and shows the view.
 * When a result is deleted, its metrics, tab and result entry are removed. m_dfxSummaryData
 * carries newly built data from openResult to parseResults.
 */
package ui.views.dfxSummary;

import ui.cmd.CommandsProcessor;
import ui.data.Floorplan;
import ui.data.common.collection.StringIter;
import ui.data.common.collection.StringVector;
import ui.data.reports.ReportDfxSummaryApi;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportResultsObj;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.navigablereport.NavigableReportTab;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.clockUtilization.ReportClockUtilizationView;

/** Report Dfx Summary View */
public class ReportDfxSummaryView extends ReportClockUtilizationView implements HTclEventListener {

    /**
     * One API instance per view, bound to the floorplan that getFloorplan returns when the field
     * is initialised.
     */
    private ReportDfxSummaryApi m_dfxSummaryApi = new ReportDfxSummaryApi(getFloorplan());
    /**
     * Set by openResult only when no tab exists for the report; parseResults then wraps it in a
     * new tab.
     */
    private ReportDfxSummaryData m_dfxSummaryData;

    /** Constructor */
    public ReportDfxSummaryView(FloorplanTab fpTab) {
        super(PAViews.DFX_SUMMARY_RESULTS, fpTab);
    }

    @Override
    protected void init() {
        super.init();

        HTclEventBroker broker = HTclEventBroker.sharedInstance();
        final Floorplan floorplan = getFloorplan();
        // Both listeners are tied to this view's floorplan.
        broker.addListener(RDITclEventType.DFX_SUMMARY_RESULT_GENERATED, floorplan, this);
        broker.addListener(RDITclEventType.DFX_SUMMARY_RESULT_DELETED, floorplan, this);
    }

    @Override
    public void handleTclEvent(HTclEvent event) {
        RDITclEventType eventType = (RDITclEventType) event.getType();

        switch (eventType) {
        case DFX_SUMMARY_RESULT_GENERATED:
            long cPtr = event.getDataCPtr();
            StringVector vec = new StringVector(cPtr, false);
            StringIter iter = vec.createIter();
            // The first string of the event payload is the report name; an empty payload gives
            // null.
            String repName = iter.hasNext() ? iter.next() : null;

            // A null result means nothing is opened or shown.
            PB_GenericNetlistReportResultsObj resultsObj = m_dfxSummaryApi.processDfxSummaryResults(getFloorplan(), repName);

            if (resultsObj != null) {
                // Order matters: openResult prepares m_dfxSummaryData, which parseResults uses
                // when it has to create the tab.
                openResult(resultsObj);
                parseResults(resultsObj);

                getFloorplanTab().showDfxSummaryView();
            }
            break;

        case DFX_SUMMARY_RESULT_DELETED:
            cPtr = event.getDataCPtr();
            vec = new StringVector(cPtr, false);
            iter = vec.createIter();
            String result = iter.hasNext() ? iter.next() : null;

            // Deletions that carry no valid report name are ignored.
            if (Strings.isValid(result)) {
                // Clear metrics
                clearMetrics(result);
                // Close tab
                closeTab(result);
                // Remove result
                removeResult(result);
                HSystem.trashcan();
            }
            break;

        case NETLIST_UPDATE:
            // Close all tabs
            if (event.isBefore()) {
                for (NavigableReportTab tab : m_reportTabs) {
                    m_tabbedPane.closeTab(tab);
                }
                m_reportTabs.clear();
            }
            break;
        default:
            break;
        }
    }

    private void openResult(PB_GenericNetlistReportResultsObj result) {
        CommandsProcessor.getTaskStatus().changeStatus("Initializing dfx summary results view...");
        CommandsProcessor.getTaskStatus().setDeterminate(false);

        // Tabs are matched by report name, so regenerating a report refreshes its open tab rather
        // than adding a second one.
        NavigableReportTab tab = findTab(result.getReportName());
        if (tab == null) {
            m_dfxSummaryData = new ReportDfxSummaryData(result);
        } else {
            // If the tab had been opened before and the result has been regenerated,
            // then update/refresh the report with the new data
            ((ReportDfxSummaryResultTab)tab).updateResults(result);
        }
    }

    private void parseResults(PB_GenericNetlistReportResultsObj result) {
        NavigableReportTab tab = findTab(result.getReportName());
        if (tab == null) {
            // Uses the data prepared by the openResult call just before it.
            tab = new ReportDfxSummaryResultTab(m_dfxSummaryData, this, true);

            String caption = tab.getTabCaption();
            m_tabbedPane.addTab(tab, caption, null);
            m_reportTabs.add(tab);
            addResult(result.getReportName());
        }

        // The selected tab is either the tab just created or the existing one, and the tabbed pane
        // is made visible in both cases.
        m_tabbedPane.setSelectedComponent(tab);
        m_tabbedPane.setVisible(true);
        updateToolbars();
    }

    @Override
    protected String getViewName() {
        return PAViews.DFX_SUMMARY_RESULTS.getName();
    }

    @Override
    protected String getTabbedPaneName() {
        return "ReportDfxSummaryView";
    }

    @Override
    protected void deleteResult(NavigableReportTab resultTab) {
        final String name = resultTab.getReportName();
        // The result is deleted through the API, by the report name of the tab.
        m_dfxSummaryApi.deleteResultsObject(name);
    }
}
