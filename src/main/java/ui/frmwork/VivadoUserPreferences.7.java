package ui.frmwork;

import java.awt.Color;
import java.util.HashMap;
import ui.utils.swing.color.HColorUtils;

/**
* Vivado specific user preferences.
*/

public final  class VivadoUserPreferences extends UserPreferences {

   //  Metrics display properties, maps, etc.
   protected HashMap<String, MetricDisplayProps> m_metricDisplayMap;

   //  NoC Heat Map display properties
   protected HashMap<String, MetricDisplayProps> m_nocHeatDisplayMap;

   /**
    * Initialize the display bins for the metrics
    */
   private void initMetricBins()
   {
      // Both maps must already exist before the init methods run, since neither is created here.
      // The put comes before the bins so the lookup in addMetricBinProps finds this entry. A
      // second put for the same key replaces the entry and drops any bins already added to it.
      m_metricDisplayMap.put( "LUT_UTILIZATION_PER_CLOCK_REGION", new MetricDisplayProps ("LUT_UTILIZATION_PER_CLOCK_REGION"));
      // Bins are added in ascending order and are contiguous: each bin's upper bound is the next
      // bin's lower bound. The 33.333 and 66.667 bounds split 0 to 100 into thirds. For example,
      // 50 falls in the "ffff99" bin. Float.parseFloat accepts the trailing "f" suffix, so
      // "33.333f" parses to 33.333.
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("0f"), Float.parseFloat("33.333f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("33.333f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("66.667f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      // "Infinity" parses to Float.POSITIVE_INFINITY, so the last bin has no upper limit. Any
      // value of 100 or more lands here.
      addMetricBinProps( "LUT_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "FF_UTILIZATION_PER_CLOCK_REGION", new MetricDisplayProps ("FF_UTILIZATION_PER_CLOCK_REGION"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("0f"), Float.parseFloat("33.333f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("33.333f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("66.667f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLOCK_REGION", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", new MetricDisplayProps ("ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK"));
      // These per-pblock and per-CLB utilization metrics use 70 and 85 as bounds instead of
      // thirds. For example, 80 falls in the "ffff99" bin.
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "ESTIMATED_SLICE_UTILIZATION_PER_PBLOCK", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "FF_UTILIZATION_PER_CLB", new MetricDisplayProps ("FF_UTILIZATION_PER_CLB"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "FF_UTILIZATION_PER_CLB", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "FF_UTILIZATION_PER_PBLOCK", new MetricDisplayProps ("FF_UTILIZATION_PER_PBLOCK"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "FF_UTILIZATION_PER_PBLOCK", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "LUT_UTILIZATION_PER_CLB", new MetricDisplayProps ("LUT_UTILIZATION_PER_CLB"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      // This top bin uses "ff0000", while the other utilization metrics use "fc3f3f".
      addMetricBinProps( "LUT_UTILIZATION_PER_CLB", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("ff0000"));
      m_metricDisplayMap.put( "LUT_UTILIZATION_PER_PBLOCK", new MetricDisplayProps ("LUT_UTILIZATION_PER_PBLOCK"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("70f"), Float.parseFloat("85f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("85f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "LUT_UTILIZATION_PER_PBLOCK", Float.parseFloat("100f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "MIN_SLACK_PER_PBLOCK", new MetricDisplayProps ("MIN_SLACK_PER_PBLOCK"));
      // The colour order is reversed for slack: lower values get the stronger colours. "-Infinity"
      // parses to Float.NEGATIVE_INFINITY, so every negative slack is covered. Values below -2.5
      // and from -2.5 to 0 both map to "ff0000".
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("-Infinity"), Float.parseFloat("-2.5f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("-2.5f"), Float.parseFloat("0f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("0f"), Float.parseFloat("1f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("1f"), Float.parseFloat("2.5f"), true, HColorUtils.stringToColor("ffff99"));
      // The highest slack bin is the only slack bin registered with display false. This mirrors
      // the lowest bin of the utilization metrics.
      addMetricBinProps( "MIN_SLACK_PER_PBLOCK", Float.parseFloat("2.5f"), Float.parseFloat("Infinity"), false, HColorUtils.stringToColor("ffffff"));
      m_metricDisplayMap.put( "MIN_SLACK_PER_PLACED_BEL", new MetricDisplayProps ("MIN_SLACK_PER_PLACED_BEL"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("-Infinity"), Float.parseFloat("-2.5f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("-2.5f"), Float.parseFloat("0f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("0f"), Float.parseFloat("1f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("1f"), Float.parseFloat("2.5f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "MIN_SLACK_PER_PLACED_BEL", Float.parseFloat("2.5f"), Float.parseFloat("Infinity"), false, HColorUtils.stringToColor("ffffff"));
      m_metricDisplayMap.put( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", new MetricDisplayProps ("PBLOCK_BOUNDARY-CROSSING_NET_COUNT"));
      // This metric counts nets, with bins 50 wide. For example, 120 falls in the 100 to 150 bin.
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("0f"), Float.parseFloat("50f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("50f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("100f"), Float.parseFloat("150f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "PBLOCK_BOUNDARY-CROSSING_NET_COUNT", Float.parseFloat("150f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", new MetricDisplayProps ("TOTAL_NEGATIVE_SLACK_PER_PBLOCK"));
      // The bins stop at 0, so only values up to 0 are covered. The two lowest bins share
      // "ff0000".
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-Infinity"), Float.parseFloat("-900f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-900f"), Float.parseFloat("-600f"), true, HColorUtils.stringToColor("ff0000"));
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-600f"), Float.parseFloat("-300f"), true, HColorUtils.stringToColor("ffcc00"));
      addMetricBinProps( "TOTAL_NEGATIVE_SLACK_PER_PBLOCK", Float.parseFloat("-300f"), Float.parseFloat("0f"), true,HColorUtils.stringToColor("ffff99"));
      m_metricDisplayMap.put( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", new MetricDisplayProps ("HORIZONTAL_ROUTING_CONGESTION_PER_CLB"));
      // Here every bin, including the lowest, is registered with display true. The bounds split 0
      // to 200 into thirds. For example, 150 falls in the "fd7f7f" bin.
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("66.667f"), Float.parseFloat("133.333f"), true, HColorUtils.stringToColor("febfbf"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("133.333f"), Float.parseFloat("200f"), true, HColorUtils.stringToColor("fd7f7f"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("200f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "VERTICAL_ROUTING_CONGESTION_PER_CLB", new MetricDisplayProps ("VERTICAL_ROUTING_CONGESTION_PER_CLB"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("0f"), Float.parseFloat("66.667f"), true, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("66.667f"), Float.parseFloat("133.333f"), true, HColorUtils.stringToColor("febfbf"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("133.333f"), Float.parseFloat("200f"), true, HColorUtils.stringToColor("fd7f7f"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB", Float.parseFloat("200f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("fc3f3f"));
      m_metricDisplayMap.put( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", new MetricDisplayProps ("HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW"));
      // The _NEW congestion metrics use seven bins, 10 wide from 70 to 120, plus an open top bin.
      // For example, 95 falls in the "ffcc00" bin.
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("70f"), Float.parseFloat("80f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("80f"), Float.parseFloat("90f"), true, HColorUtils.stringToColor("ffff00"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("90f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ffcc00"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("100f"), Float.parseFloat("110f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("110f"), Float.parseFloat("120f"), true, HColorUtils.stringToColor("ff6600"));
      addMetricBinProps( "HORIZONTAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("120f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("ff0000"));
      m_metricDisplayMap.put( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", new MetricDisplayProps ("VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("0f"), Float.parseFloat("70f"), false, HColorUtils.stringToColor("ffffff"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("70f"), Float.parseFloat("80f"), true, HColorUtils.stringToColor("ffff99"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("80f"), Float.parseFloat("90f"), true, HColorUtils.stringToColor("ffff00"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("90f"), Float.parseFloat("100f"), true, HColorUtils.stringToColor("ffcc00"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("100f"), Float.parseFloat("110f"), true, HColorUtils.stringToColor("ff9900"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("110f"), Float.parseFloat("120f"), true, HColorUtils.stringToColor("ff6600"));
      addMetricBinProps( "VERTICAL_ROUTING_CONGESTION_PER_CLB_NEW", Float.parseFloat("120f"), Float.parseFloat("Infinity"), true, HColorUtils.stringToColor("ff0000"));
      createCongestionBinProps("INTERCONNECT_DENSITY");
      createCongestionLevelBinProps("INTERCONNECT_CONGESTION_LEVEL");
   }

   /**
    * Initialize heat map bins for NoC Channels
    */
   private void initNocHeatMapBins()
   {
      // These bins go into m_nocHeatDisplayMap, not m_metricDisplayMap. They are added through
      // addNocHeatMapBinProps.
      m_nocHeatDisplayMap.put("NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", new MetricDisplayProps ("NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE"));

      // All five bins are 20 wide and registered with display false. Together they cover 0 to 100
      // with no open-ended bin above 100.
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("0f"), Float.parseFloat("20f"), false, HColorUtils.stringToColor("00a0ff"));
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("20f"), Float.parseFloat("40f"), false, HColorUtils.stringToColor("00a000"));
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("40f"), Float.parseFloat("60f"), false, HColorUtils.stringToColor("ffff99"));
      // "80" without the suffix parses to the same value as "80f".
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("60f"), Float.parseFloat("80"), false, HColorUtils.stringToColor("ff9900"));
      addNocHeatMapBinProps( "NOC_CHANNEL_BANDWIDTH_PERCENT_USAGE", Float.parseFloat("80f"), Float.parseFloat("100"), false, HColorUtils.stringToColor("fc3f3f"));

   }

   /**
    * Builds one bin from its bounds, display flag and colour, then attaches it to the named
    * metric.
    */
   private void addMetricBinProps( String metricName, float from, float to, boolean display, Color color )
   {
      MetricBinDisplayProps binProps = new MetricBinDisplayProps( from, to, display, color );
      addMetricBinProps(  metricName, binProps);
   }

   /**
    * Attaches a bin to a metric in m_metricDisplayMap. Bins are added to the metric's props in
    * call order, so callers pass them from lowest to highest.
    */
   private void addMetricBinProps( String metricName, MetricBinDisplayProps binProps )
   {
      MetricDisplayProps metricProps = m_metricDisplayMap.get(metricName);
      // A name not yet in the map gets fresh props, which are handed to setMetricDisplayProps
      // before the bin is added. Every metric in initMetricBins is put first, so this branch is
      // not taken for those names.
      if ( metricProps == null )
      {
         metricProps = new MetricDisplayProps(metricName);
         setMetricDisplayProps( metricProps );
      }
      metricProps.addBinProps( binProps );
   }

} // end class
