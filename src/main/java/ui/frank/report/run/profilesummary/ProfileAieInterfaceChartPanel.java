/*
 * Charts interface-tile counter samples for a chosen set of interface channels. The first call to
 * initObjectsToShow picks up to MAX_MODELS channels that have non-zero samples of the default
 * metrics, taken from available devices in sorted sample order. Later sample filtering, name
 * lookup and visibility checks all test a sample's channel against that set.
 */
package ui.frank.report.run.profilesummary;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;
import ui.frank.model.aiengine.AieSiteConnection;
import ui.frank.report.helper.FrankReport;

public class ProfileAieInterfaceChartPanel extends ProfileAieCounterChartPanel {

  /**
   * Null until initObjectsToShow runs; canShowObject returns false while it is null.
   */
  private Set<AieSiteConnection> m_channelsToShow; // interface channels to show in the charts

  public ProfileAieInterfaceChartPanel(Profile.ProfileSummary data, String pbFileName, FrankReport report) {
    super(data, pbFileName, report);
  }

  @Override
  protected ProfileAieInfo.AieTileType getTileType() {
    return ProfileAieInfo.AieTileType.INTERFACE_TILE;
  }

  @Override
  protected void initObjectsToShow() {
    // The selection is made only once; later calls keep the channels already chosen.
    if (m_channelsToShow != null) {
      return;
    }

    // Initialize up to MAX_MODELS channels with non-zero samples of the default metrics to show in the charts.
    m_channelsToShow = new HashSet<>();
    List<VitisObject.AieMetric> metrics = getDefaultMetrics();
    for (Profile.AieDeviceCounters aieDeviceCounters : getAieCounterSampleData().getEntries2List()) {
      if (!aieDeviceCounters.getIsAvailable()) {
        continue;
      }

      // Sorted as a copy so the message's own list is left alone; the sort order decides which
      // channels are picked first.
      List<Profile.AieCounterSamples> samples = new ArrayList<>(aieDeviceCounters.getEntriesList());
      ProfileAieHelper.sortSamples(samples);
      for (Profile.AieCounterSamples aieCounterSamples : samples) {
        if (!metrics.contains(aieCounterSamples.getMetric() )) {
          continue;
        }

        if (!aieCounterSamples.getIsNotZero()) {
          continue;
        }

        AieSiteConnection channel = ProfileAieHelper.getSelectableChannel(aieCounterSamples);

        // The limit is checked before each add, so the set stops at MAX_MODELS; a channel met
        // again under another metric is stored only once.
        if (m_channelsToShow.size() >= ProfileAieHelper.MAX_MODELS) {
          return;
        }

        m_channelsToShow.add(channel);
      }
    }
  }

  @Override
  protected boolean needSampleData(Profile.AieCounterSamples aieCounterSamples) {
    AieSiteConnection channel = ProfileAieHelper.getSelectableChannel(aieCounterSamples);
    return m_channelsToShow.contains(channel);
  }

  public Set<AieSiteConnection> getChannelsToShow() {
    return m_channelsToShow;
  }

  @Override
  protected List<String> getObjectNamesToShow() {
    List<String> objectNamesToShow = new ArrayList<>();
    // Names follow the HashSet's iteration order, not the order in which channels were chosen.
    for (AieSiteConnection channel : m_channelsToShow) {
      objectNamesToShow.add(channel.getName());
    }
    return objectNamesToShow;
  }

  @Override
  protected boolean canShowObject(Profile.AieCounterSamples counterSamples) {
    if (m_channelsToShow == null) {
      return false;
    }

    AieSiteConnection channel = ProfileAieHelper.getSelectableChannel(counterSamples);
    return m_channelsToShow.contains(channel);
  }

  @Override
  protected String getObjectName(Profile.AieCounterSamples counterSamples) {
    return ProfileAieHelper.getSelectableChannel(counterSamples).getName();
  }
}
