/*
 * Draws a line chart of AI Engine counter samples for a set of objects chosen by a subclass.
 * updateSampleDataAndCharts runs from the constructor and again on demand. It has the subclass
 * pick its objects, then gathers, from each available device's counters, every sample series whose
 * metric is among the default metrics and which the subclass accepts. Painting scales all series
 * to one shared maximum and to the length of the longest series, colours them from a cycling
 * palette, and labels the frame with the object names.
 */
package ui.frank.report.run.profilesummary;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;

import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject;
import ui.frank.report.helper.FrankReport;

/**
 * The chart of AI Engine counter samples beside a counter table: one line per sample series of the
 * objects a subclass picks, with the object names as legend.
 */
public abstract class ProfileAieCounterChartPanel extends JPanel {

    /**
     * Eight colours; the ninth series and those after it reuse them from the start.
     */
    private static final Color[] COLORS = { Color.BLUE, Color.RED, new Color(0, 128, 0), Color.MAGENTA,
            Color.ORANGE, Color.CYAN, Color.DARK_GRAY, Color.PINK };

    private final Profile.ProfileSummary m_data;
    private final List<Profile.AieCounterSamples> m_sampleData = new ArrayList<>();

    public ProfileAieCounterChartPanel(Profile.ProfileSummary data, String pbFileName, FrankReport report) {
        m_data = data;
        setBackground(Color.WHITE);
        setToolTipText(pbFileName);
        updateSampleDataAndCharts();
    }

    protected abstract ProfileAieInfo.AieTileType getTileType();

    /** Picks the objects the chart shows. */
    protected abstract void initObjectsToShow();

    protected abstract boolean needSampleData(Profile.AieCounterSamples aieCounterSamples);

    protected abstract List<String> getObjectNamesToShow();

    protected abstract boolean canShowObject(Profile.AieCounterSamples counterSamples);

    protected abstract String getObjectName(Profile.AieCounterSamples counterSamples);

    /** @return the metrics charted by default for the tile kind. */
    protected List<VitisObject.AieMetric> getDefaultMetrics() {
        // By default only the tile kind's single default metric is charted; subclasses may return
        // more metrics.
        return Collections.singletonList(getTileType().getDefaultMetric());
    }

    protected Profile.AieCounterSampleData getAieCounterSampleData() {
        return m_data.getAieCounterSampleData();
    }

    /** @return the sample series the chart shows. */
    public List<Profile.AieCounterSamples> getSampleData() {
        return m_sampleData;
    }

    /** Picks the objects to show and takes their sample series of the default metrics again. */
    public void updateSampleDataAndCharts() {
        // Objects are picked first, then the old series are cleared, then the filters below run
        // against the new pick.
        initObjectsToShow();
        m_sampleData.clear();
        List<VitisObject.AieMetric> metrics = getDefaultMetrics();
        for (Profile.AieDeviceCounters deviceCounters : getAieCounterSampleData().getEntries2List()) {
            // Devices marked unavailable are skipped whole, whatever samples they carry.
            if (!deviceCounters.getIsAvailable()) {
                continue;
            }
            for (Profile.AieCounterSamples samples : deviceCounters.getEntriesList()) {
                // A series is kept only if all three tests pass; the metric is tested first, so
                // the subclass checks run only for charted metrics.
                if (metrics.contains(samples.getMetric()) && canShowObject(samples) && needSampleData(samples)) {
                    m_sampleData.add(samples);
                }
            }
        }
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D gfx = (Graphics2D) g.create();
        try {
            // One maximum and one length are shared by all series, so the lines are comparable:
            // with values 5 and 10 in two series, the 10 reaches the top and the 5 sits at
            // mid-height.
            double max = 0;
            int count = 0;
            for (Profile.AieCounterSamples samples : m_sampleData) {
                count = Math.max(count, samples.getValuesCount());
                for (double value : samples.getValuesList()) {
                    max = Math.max(max, value);
                }
            }
            int left = 10;
            int top = 20;
            int width = getWidth() - 2 * left;
            int height = getHeight() - top - 10;
            gfx.setColor(Color.GRAY);
            gfx.drawRect(left, top, width, height);
            gfx.drawString(String.join(", ", getObjectNamesToShow()), left, top - 5);
            // With fewer than two points, or no positive value, only the frame and legend are
            // drawn; this also keeps count - 1 and max from being zero below.
            if (count < 2 || max <= 0) {
                return;
            }
            gfx.setStroke(new BasicStroke(1.5f));
            for (int i = 0; i < m_sampleData.size(); i++) {
                List<Double> values = m_sampleData.get(i).getValuesList();
                Path2D.Double line = new Path2D.Double();
                for (int j = 0; j < values.size(); j++) {
                    // x spreads the longest series over the full width, and a shorter series ends
                    // early rather than stretching: with count 5, point 2 lands at half the width.
                    double x = left + width * j / (double) (count - 1);
                    // y is flipped because screen y grows downward: a value equal to max reaches
                    // the top edge and 0 reaches the bottom.
                    double y = top + height - height * values.get(j) / max;
                    if (j == 0) {
                        line.moveTo(x, y);
                    } else {
                        line.lineTo(x, y);
                    }
                }
                // Series i takes colour i modulo 8.
                gfx.setColor(COLORS[i % COLORS.length]);
                gfx.draw(line);
            }
        } finally {
            gfx.dispose();
        }
    }
}
