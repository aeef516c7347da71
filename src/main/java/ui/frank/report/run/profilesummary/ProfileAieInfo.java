package ui.frank.report.run.profilesummary;

import ui.data.vitis.protobuf.VitisObject.AieMetric;
import ui.data.vitis.protobuf.VitisObject.AieMetricCategory;
import ui.data.vitis.protobuf.VitisUnit.VitisDirection;

/**
 * The AI Engine tile kinds and the columns of the AI Engine counter tables.
 */
public class ProfileAieInfo {

    /** The kinds of AI Engine tile: the category of their metrics and the metrics charted by default. */
    public enum AieTileType {
        /**
         * The category must equal the category of the summary data for the helpers to find this
         * kind's rows.
         */
        CORE_TILE(AieMetricCategory.CORE_METRIC, AieMetric.ACTIVE_TIME),
        MEMORY_TILE(AieMetricCategory.MEMORY_METRIC, AieMetric.STALL_TIME),
        INTERFACE_TILE(AieMetricCategory.INTERFACE_METRIC, AieMetric.THROUGHPUT);

        private final AieMetricCategory m_category;
        private final AieMetric m_defaultMetric;

        AieTileType(AieMetricCategory category, AieMetric defaultMetric) {
            m_category = category;
            m_defaultMetric = defaultMetric;
        }

        public AieMetricCategory getCategory() {
            return m_category;
        }

        public AieMetric getDefaultMetric() {
            return m_defaultMetric;
        }
    }

    /**
     * The columns of an AI Engine counter table: the metric each shows (METRIC_UNKNOWN for the
     * chart check box and the tile name), the metric set it is grouped under, its title, whether
     * it shows a count, the stream direction it counts and whether only simulation gives it.
     */
    public enum AieCounterSummaryColumn {
        /**
         * Declaration order matters: the column sorter falls back on the ordinal within a metric
         * set.
         */
        SHOW_IN_CHART_COL(AieMetric.METRIC_UNKNOWN, "", "Chart", true, VitisDirection.DIRECTION_NONE, false),
        TILE(AieMetric.METRIC_UNKNOWN, "", "Tile", true, VitisDirection.DIRECTION_NONE, false),
        ACTIVE_TIME(AieMetric.ACTIVE_TIME, "Time", "Active", false, VitisDirection.DIRECTION_NONE, false),
        STALL_TIME(AieMetric.STALL_TIME, "Time", "Stall", false, VitisDirection.DIRECTION_NONE, false),
        THROUGHPUT_INPUT(AieMetric.THROUGHPUT, "Throughput", "Input", false, VitisDirection.INPUT, false),
        THROUGHPUT_OUTPUT(AieMetric.THROUGHPUT, "Throughput", "Output", false, VitisDirection.OUTPUT, false),
        /**
         * The empty metric set puts this column ahead of the other metric columns once sorted.
         */
        PACKET_COUNT(AieMetric.PACKET_COUNT, "", "Packets", true, VitisDirection.DIRECTION_NONE, true);

        private final AieMetric m_metric;
        private final String m_metricSet;
        private final String m_title;
        private final boolean m_isShowAsCount;
        private final VitisDirection m_direction;
        private final boolean m_isAieSimOnly;

        AieCounterSummaryColumn(AieMetric metric, String metricSet, String title, boolean isShowAsCount,
                VitisDirection direction, boolean isAieSimOnly) {
            m_metric = metric;
            m_metricSet = metricSet;
            m_title = title;
            m_isShowAsCount = isShowAsCount;
            m_direction = direction;
            m_isAieSimOnly = isAieSimOnly;
        }

        public AieMetric getMetric() {
            return m_metric;
        }

        public String getMetricSet() {
            return m_metricSet;
        }

        /** @return the title, marked "(%)" when percentages are shown and the column is no count. */
        public String getTitle(boolean showPercent) {
            // "Active" becomes "Active (%)" when percentages are shown; a count column such as
            // "Packets" never gets the mark.
            return showPercent && !m_isShowAsCount ? m_title + " (%)" : m_title;
        }

        public boolean isShowAsCount() {
            return m_isShowAsCount;
        }

        public VitisDirection getDirection() {
            return m_direction;
        }

        public boolean isAieSimOnly() {
            return m_isAieSimOnly;
        }

        /** @return the set and title, saying when the value is a percentage or from simulation. */
        public String getTooltip(boolean showPercent, boolean isAieSim, boolean isAie2) {
            // With no metric set there is no leading space. THROUGHPUT_INPUT with all flags set
            // gives "Throughput Input (%) in simulation (AIE-ML)".
            String tooltip = (m_metricSet.isEmpty() ? "" : m_metricSet + " ") + getTitle(showPercent);
            if (isAieSim) {
                tooltip += " in simulation";
            }
            return isAie2 ? tooltip + " (AIE-ML)" : tooltip;
        }
    }
}
