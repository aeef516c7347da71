/*
 * Lists one row per interface-channel counter summary and keeps a set of channel names that
 * mirrors the channel list of the section's interface chart. The chart check box column reads that
 * set. Ticking or unticking a box edits the chart's own list, then calls updateChart and rebuilds
 * the set from the chart. The chart's list therefore holds the state, and the set is a copy of its
 * names used to draw the check boxes. Metric cells look up the row's summary for the column's
 * metric, and throughput is also matched by direction.
 */
package ui.frank.report.run.profilesummary;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;

import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;
import ui.frank.model.aiengine.AieSiteConnection;
import ui.frank.report.helper.FrankReport;

/**
 * The AI Engine counter table of the interface tiles: one row per interface channel, whose chart
 * check box adds the channel to the section's interface chart or takes it out.
 */
public class ProfileAieInterfaceTablePanel extends ProfileAieCounterTablePanel {

    /**
     * Names taken from the chart's channels; a row's box is ticked when its tile string is among
     * them.
     */
    private Set<String> m_channelsToChart;

    ProfileAieInterfaceTablePanel(Profile.ProfileSummary summary, Profile.AieCounterSummaryData data,
            ProfileSectionPanel sectionPanel, FrankReport report) {
        super(summary, data, sectionPanel, report, ProfileAieInfo.AieTileType.INTERFACE_TILE);
    }

    @Override
    protected void initObjectsToChart() {
        m_channelsToChart = new HashSet<>();
    }

    /** Takes the channels the interface chart shows. */
    @Override
    protected void updateObjectsToChart() {
        // Clearing first drops channels the chart no longer shows; with no chart or no list the
        // set stays empty and every box reads false.
        m_channelsToChart.clear();
        ProfileAieInterfaceChartPanel chart = _getChart();
        if (chart != null && chart.getChannelsToShow() != null) {
            for (AieSiteConnection channel : chart.getChannelsToShow()) {
                m_channelsToChart.add(channel.getName());
            }
        }
        // The whole table is redrawn so that each check box cell is read again from the rebuilt
        // set.
        m_tableModel.fireTableDataChanged();
    }

    private ProfileAieInterfaceChartPanel _getChart() {
        // Null whenever the section is missing or its chart panel is of another kind, and callers
        // treat null as having no chart.
        JPanel chartPanel = m_sectionPanel == null ? null : m_sectionPanel.getChartPanel();
        return chartPanel instanceof ProfileAieInterfaceChartPanel ? (ProfileAieInterfaceChartPanel) chartPanel : null;
    }

    @Override
    protected String getObjectType() {
        return "channel";
    }

    @Override
    protected int objectsToChartCount() {
        // Counts the charted channels as of the last updateObjectsToChart, not the chart's live
        // list.
        return m_channelsToChart.size();
    }

    @Override
    protected ProfileBaseTable createTable() {
        return new AieCounterTablePanel(null);
    }

    @Override
    protected AieCounterTableModel createTableModel() {
        return new AieCounterTableModel() {

            @Override
            public int getRowCount() {
                // Each counter summary gives one row, in list order.
                return m_counterSummaries.size();
            }

            /** The chart check box, the channel, or the metric's value (its percentage when asked). */
            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                Profile.AieCounterSummary entry = m_counterSummaries.get(rowIndex);
                ProfileAieInfo.AieCounterSummaryColumn column = getAieColumn(columnIndex);
                switch (column) {
                    case SHOW_IN_CHART_COL:
                        return m_channelsToChart.contains(entry.getTile());
                    case TILE:
                        return entry.getTile();
                    default:
                        Profile.AieMetricSummary metricSummary = _getMetricSummary(entry, column);
                        // A row with no summary for the column's metric and direction shows an
                        // empty cell.
                        if (metricSummary == null) {
                            return null;
                        }
                        if (column.isShowAsCount()) {
                            // Count columns ignore the percent toggle and truncate, so a value of
                            // 12.9 shows as 12.
                            return (int) metricSummary.getValue();
                        }
                        return (float) (showPercent() ? metricSummary.getPercent() : metricSummary.getValue());
                }
            }

            /** Adds the row's channel to the chart or takes it out, within the chart's limits. */
            @Override
            public void setValueAt(Object value, int rowIndex, int columnIndex) {
                ProfileAieInterfaceChartPanel chart = _getChart();
                // With no chart the edit is dropped, and because the set is unchanged the box
                // keeps its old state.
                if (chart == null || chart.getChannelsToShow() == null) {
                    return;
                }
                AieSiteConnection channel = new AieSiteConnection(m_counterSummaries.get(rowIndex).getTile());
                if (Boolean.TRUE.equals(value)) {
                    // At the limit the message is shown and nothing changes; the same holds for
                    // unticking at the minimum.
                    if (isMaxObjects()) {
                        showMaxObjectsInfoMessage();
                        return;
                    }
                    chart.getChannelsToShow().add(channel);
                } else {
                    if (isMinObjects()) {
                        showMinObjectsInfoMessage();
                        return;
                    }
                    chart.getChannelsToShow().remove(channel);
                }
                // The set is rebuilt only after the chart's list is edited, so the boxes follow
                // the chart.
                updateChart();
                updateObjectsToChart();
            }
        };
    }

    /**
     * Throughput also matches direction, so the input and output columns read different summaries;
     * any other metric takes the first summary with that metric, whatever its direction.
     */
    private static Profile.AieMetricSummary _getMetricSummary(Profile.AieCounterSummary entry,
            ProfileAieInfo.AieCounterSummaryColumn column) {
        for (Profile.AieMetricSummary metricSummary : entry.getMetricSummariesList()) {
            if (metricSummary.getMetric() == column.getMetric()
                    && (column.getMetric() != VitisObject.AieMetric.THROUGHPUT
                            || metricSummary.getDirection() == column.getDirection())) {
                return metricSummary;
            }
        }
        return null;
    }
}
