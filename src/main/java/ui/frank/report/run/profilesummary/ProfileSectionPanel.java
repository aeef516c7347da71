/*
 * Builds the AI Engine interface section: a chart from the report's summary and file name, and a
 * table from the summary's interface-category counter data. The two sit in a vertical split. The
 * table gets this panel so it can reach the chart through getChartPanel.
 */
package ui.frank.report.run.profilesummary;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;

/**
 * The AI Engine interface section of a profile summary: the counter table of the interface
 * channels above the chart of their samples.
 */
public class ProfileSectionPanel extends JPanel {

    private final ProfileAieInterfaceChartPanel m_chartPanel;
    private final ProfileAieInterfaceTablePanel m_tablePanel;

    public ProfileSectionPanel(ProfileSummaryReport report) {
        super(new BorderLayout());
        Profile.ProfileSummary summary = report.getSummary();
        // The chart field is set before the table is built, so getChartPanel already returns it
        // during the table's construction.
        m_chartPanel = new ProfileAieInterfaceChartPanel(summary, report.getPbFileName(), report);
        Profile.AieCounterSummaryData data = null;
        // The loop does not stop at a match, so the last interface-category entry wins; with none,
        // the table gets null data.
        for (Profile.AieCounterSummaryData d : summary.getAieCounterSummaryDataList()) {
            if (d.getCategory() == VitisObject.AieMetricCategory.INTERFACE_METRIC) {
                data = d;
            }
        }
        m_tablePanel = new ProfileAieInterfaceTablePanel(summary, data, this, report);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, m_tablePanel, m_chartPanel);
        // A weight of 0.5 splits extra height evenly between table and chart.
        split.setResizeWeight(0.5);
        add(split, BorderLayout.CENTER);
    }

    public JPanel getChartPanel() {
        return m_chartPanel;
    }

    public ProfileAieInterfaceTablePanel getTablePanel() {
        return m_tablePanel;
    }
}
