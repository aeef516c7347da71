package ui.frank.report.run.profilesummary;

import java.util.Comparator;
import java.util.List;

import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;
import ui.data.vitis.protobuf.VitisUnit;
import ui.frank.model.aiengine.AieSiteConnection;

/**
 * Helpers of the AI Engine counter tables and charts of the profile summary.
 */
public class ProfileAieHelper {

    /** The most objects a chart shows. */
    public static final int MAX_MODELS = 8;

    /** Orders the columns: the chart check box, the tile, then the metric columns by set. */
    public static class SortAieCounterColumns implements Comparator<ProfileAieInfo.AieCounterSummaryColumn> {

        @Override
        public int compare(ProfileAieInfo.AieCounterSummaryColumn a, ProfileAieInfo.AieCounterSummaryColumn b) {
            // The check box column always comes first and the tile column second, ahead of every
            // metric column. Without this rank they would sort by their empty metric set together
            // with PACKET_COUNT.
            int fixed = Integer.compare(_fixedRank(a), _fixedRank(b));
            if (fixed != 0) {
                return fixed;
            }
            // Metric sets compare as strings, so "" comes before "Throughput", which comes before
            // "Time". The resulting order is Chart, Tile, Packets, Throughput Input, Throughput
            // Output, Active, Stall.
            int set = a.getMetricSet().compareTo(b.getMetricSet());
            // Columns of one set keep their declaration order, so INPUT comes before OUTPUT.
            return set != 0 ? set : Integer.compare(a.ordinal(), b.ordinal());
        }

        private static int _fixedRank(ProfileAieInfo.AieCounterSummaryColumn column) {
            switch (column) {
                case SHOW_IN_CHART_COL:
                    return 0;
                case TILE:
                    return 1;
                default:
                    return 2;
            }
        }
    }

    public static boolean isAie2(Profile.ProfileSummary summary) {
        return summary.getIsAie2();
    }

    /** @return true when the summary has counter samples of some device. */
    public static boolean hasAieChartData(Profile.ProfileSummary summary) {
        // One entry is enough; empty sample data gives false.
        return summary.getAieCounterSampleData().getEntries2Count() > 0;
    }

    public static VitisUnit.VitisDirection getThroughputDirection(Profile.ProfileSummary summary) {
        return summary.getThroughputDirection();
    }

    /** @return true when the tile kind shows metrics of the category. */
    public static boolean canShowAieMetric(ProfileAieInfo.AieTileType tileType, VitisObject.AieMetricCategory category) {
        return tileType.getCategory() == category;
    }

    /**
     * @return true when some tile of the data has the metric, in the direction unless that is
     *         DIRECTION_NONE, in a category the tile kind shows
     */
    public static boolean hasData(VitisObject.AieMetric metric, Profile.AieCounterSummaryData data,
            ProfileAieInfo.AieTileType tileType, VitisUnit.VitisDirection direction) {
        // A section without data of its category has no metric to show.
        if (data == null) {
            return false;
        }
        for (Profile.AieCounterSummary summary : data.getEntriesList()) {
            for (Profile.AieMetricSummary metricSummary : summary.getMetricSummariesList()) {
                // DIRECTION_NONE matches any direction; other directions must be equal.
                if (metricSummary.getMetric() == metric && canShowAieMetric(tileType, metricSummary.getCategory())
                        && (direction == VitisUnit.VitisDirection.DIRECTION_NONE
                                || metricSummary.getDirection() == direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** @return the summary of the metric in the list, or null. */
    public static Profile.AieMetricSummary getMetricSummary(VitisObject.AieMetric metric,
            List<Profile.AieMetricSummary> metricSummaries) {
        // The first match in list order wins. A throughput metric present in both directions gives
        // only its first summary.
        for (Profile.AieMetricSummary metricSummary : metricSummaries) {
            if (metricSummary.getMetric() == metric) {
                return metricSummary;
            }
        }
        return null;
    }

    /**
     * Adds to the list the tile summaries of the summary's data for the tile kind, keeping of their
     * throughput metrics only those counted in the throughput direction.
     */
    public static void initMetrics(List<Profile.AieCounterSummary> counterSummaries, Profile.ProfileSummary summary,
            ProfileAieInfo.AieTileType tileType, VitisUnit.VitisDirection throughputDirection) {
        for (Profile.AieCounterSummaryData data : summary.getAieCounterSummaryDataList()) {
            // Data of other tile categories is skipped, so the list gets only rows of this tile
            // kind.
            if (data.getCategory() != tileType.getCategory()) {
                continue;
            }
            for (Profile.AieCounterSummary entry : data.getEntriesList()) {
                // A copy with its metric summaries cleared, refilled below; the entry in the
                // summary stays as it was.
                Profile.AieCounterSummary.Builder builder = entry.toBuilder().clearMetricSummaries();
                for (Profile.AieMetricSummary metricSummary : entry.getMetricSummariesList()) {
                    // Metrics other than throughput are always kept. Throughput is kept for any
                    // direction under DIRECTION_NONE, else only for the matching one.
                    if (metricSummary.getMetric() != VitisObject.AieMetric.THROUGHPUT
                            || throughputDirection == VitisUnit.VitisDirection.DIRECTION_NONE
                            || metricSummary.getDirection() == throughputDirection) {
                        builder.addMetricSummaries(metricSummary);
                    }
                }
                // The entry is added even when none of its metrics are kept.
                counterSummaries.add(builder.build());
            }
        }
    }

    /** Sorts the samples by channel, then metric. */
    public static void sortSamples(List<Profile.AieCounterSamples> samples) {
        // Channels use their natural order; equal channels sort by the metric's protobuf enum
        // number.
        samples.sort(Comparator.comparing(Profile.AieCounterSamples::getChannel)
                .thenComparing(s -> s.getMetric().getNumber()));
    }

    /** @return the channel the samples were counted on. */
    public static AieSiteConnection getSelectableChannel(Profile.AieCounterSamples samples) {
        return new AieSiteConnection(samples.getChannel());
    }
}
