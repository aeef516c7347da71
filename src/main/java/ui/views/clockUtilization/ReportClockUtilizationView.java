package ui.views.clockUtilization;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import ui.data.PAFloorplan;
import ui.utils.swing.navigablereport.NavigableReportTab;
import ui.views.FloorplanTab;
import ui.views.HInternalFrame;
import ui.views.View;

/**
 * A view of netlist report results, one tab each.
 */
public abstract class ReportClockUtilizationView extends HInternalFrame {

    protected final FloorplanTab m_fpTab;
    protected final ReportTabbedPane m_tabbedPane = new ReportTabbedPane();
    protected final List<NavigableReportTab> m_reportTabs = new ArrayList<NavigableReportTab>();
    /**
     * Result names in the order opened; the last one is the newest, and a name may appear more
     * than once.
     */
    private final List<String> m_results = new ArrayList<String>();

    public ReportClockUtilizationView(View viewType, FloorplanTab fpTab) {
        super(viewType, fpTab);
        m_fpTab = fpTab;
        // Runs during construction, before subclass fields are set, so getTabbedPaneName must not
        // rely on them.
        init();
    }

    /** Lays out the tabs. */
    protected void init() {
        m_tabbedPane.setName(getTabbedPaneName());
        add(m_tabbedPane, BorderLayout.CENTER);
    }

    public FloorplanTab getFloorplanTab() {
        return m_fpTab;
    }

    public PAFloorplan getFloorplan() {
        return m_fpTab.getFloorplan();
    }

    protected abstract String getViewName();

    protected abstract String getTabbedPaneName();

    /** Has the engine forget the tab's result. */
    protected abstract void deleteResult(NavigableReportTab resultTab);

    /** @return the tab of the result, or null. */
    protected NavigableReportTab findTab(String resultName) {
        for (NavigableReportTab tab : m_reportTabs) {
            // The first tab whose name matches wins; a tab with a null report name throws here.
            if (tab.getReportName().equals(resultName)) {
                return tab;
            }
        }
        return null;
    }

    protected void addResult(String resultName) {
        m_results.add(resultName);
    }

    protected void removeResult(String resultName) {
        // Removes only the first occurrence of the name.
        m_results.remove(resultName);
    }

    /** @return the data of the result opened last, or null. */
    public GenericNetlistReportData getLastResult() {
        // Null when nothing is open, when the newest result has no tab, or when its tab is not a
        // ReportClockUtilResultTab.
        NavigableReportTab tab = m_results.isEmpty() ? null : findTab(m_results.get(m_results.size() - 1));
        return tab instanceof ReportClockUtilResultTab ? ((ReportClockUtilResultTab) tab).getResultData() : null;
    }

    /** Closes the result's tab and has the engine forget the result. */
    public void closeResult(String resultName) {
        NavigableReportTab tab = findTab(resultName);
        if (tab != null) {
            executeCloseTab(tab);
        }
    }

    /** Closes the result's tab. */
    protected void closeTab(String resultName) {
        NavigableReportTab tab = findTab(resultName);
        if (tab != null) {
            m_tabbedPane.closeTab(tab);
            m_reportTabs.remove(tab);
        }
    }

    /** Removes the result's marks from the device view; the view marks nothing here. */
    protected void clearMetrics(String resultName) {
    }

    /** Brings the toolbars up to date with the tab shown. */
    protected void updateToolbars() {
        revalidate();
        repaint();
    }

    /** Closes the tab and has the engine forget its result. */
    public void executeCloseTab(NavigableReportTab tab) {
        // The name is read first; the tab leaves the pane and the list, then its result is
        // forgotten, and deleteResult gets a tab no longer shown.
        String resultName = tab.getReportName();
        closeTab(resultName);
        removeResult(resultName);
        deleteResult(tab);
    }
}
