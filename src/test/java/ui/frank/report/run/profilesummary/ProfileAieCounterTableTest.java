/*
 * Writes one AI Engine profile summary to a temp protobuf file and opens it through Views > AI
 * Engine Profile Summary to check the interface counter table and chart. writeSummary runs once
 * before all tests. Each test then calls open, which starts the application, picks the file in the
 * chooser and polls for the summary view. The table's two rows come from the two counter summary
 * entries. The chart's channels come from the sample entries that are flagged non-zero for the
 * throughput metric.
 */
package ui.frank.report.run.profilesummary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ui.PlanAhead;
import ui.data.vitis.protobuf.Profile;
import ui.data.vitis.protobuf.VitisObject.AieMetric;
import ui.data.vitis.protobuf.VitisObject.AieMetricCategory;
import ui.data.vitis.protobuf.VitisUnit.VitisDirection;
import ui.frank.model.aiengine.AieSiteConnection;
import ui.frank.util.ui.table.FrankNestedTableHeader;

class ProfileAieCounterTableTest {

    private static File ms_pbFile;

    /**
     * Builds one interface-metric summary. Value and percent are the numbers the table shows with
     * the percent toggle off and on. highlight is the flag the table paints in red.
     */
    private static Profile.AieMetricSummary metric(AieMetric metric, VitisDirection direction, double value,
            double percent, boolean highlight) {
        return Profile.AieMetricSummary.newBuilder().setMetric(metric).setCategory(AieMetricCategory.INTERFACE_METRIC)
                .setDirection(direction).setValue(value).setPercent(percent).setHighlight(highlight).build();
    }

    /**
     * Each channel gets the same three samples, 1, 3 and 2. Only the isNotZero flag and the metric
     * tell the channels apart.
     */
    private static Profile.AieCounterSamples samples(String channel, AieMetric metric, boolean isNotZero) {
        return Profile.AieCounterSamples.newBuilder().setChannel(channel).setMetric(metric).setIsNotZero(isNotZero)
                .addValues(1).addValues(3).addValues(2).build();
    }

    @BeforeAll
    static void writeSummary() throws Exception {
        // PLIO_0 has flagged throughput (100, 50%) and unflagged stall. PLIO_1 is the other way
        // round. Of the samples, only PLIO_0 is both non-zero and throughput. PLIO_2 is non-zero
        // but a stall sample, and it has no summary row.
        Profile.ProfileSummary summary = Profile.ProfileSummary.newBuilder()
                .setThroughputDirection(VitisDirection.INPUT)
                .addAieCounterSummaryData(Profile.AieCounterSummaryData.newBuilder()
                        .setCategory(AieMetricCategory.INTERFACE_METRIC)
                        .addEntries(Profile.AieCounterSummary.newBuilder().setTile("PLIO_0")
                                .addMetricSummaries(metric(AieMetric.THROUGHPUT, VitisDirection.INPUT, 100, 50, true))
                                .addMetricSummaries(metric(AieMetric.STALL_TIME, VitisDirection.DIRECTION_NONE, 5, 2, false)))
                        .addEntries(Profile.AieCounterSummary.newBuilder().setTile("PLIO_1")
                                .addMetricSummaries(metric(AieMetric.THROUGHPUT, VitisDirection.INPUT, 80, 40, false))
                                .addMetricSummaries(metric(AieMetric.STALL_TIME, VitisDirection.DIRECTION_NONE, 7, 3, true))))
                .setAieCounterSampleData(Profile.AieCounterSampleData.newBuilder()
                        .addEntries2(Profile.AieDeviceCounters.newBuilder().setIsAvailable(true)
                                .addEntries(samples("PLIO_1", AieMetric.THROUGHPUT, false))
                                .addEntries(samples("PLIO_0", AieMetric.THROUGHPUT, true))
                                .addEntries(samples("PLIO_2", AieMetric.STALL_TIME, true))))
                .build();
        ms_pbFile = Files.createTempFile("profile_summary", ".pb").toFile();
        ms_pbFile.deleteOnExit();
        try (OutputStream out = new FileOutputStream(ms_pbFile)) {
            summary.writeTo(out);
        }
    }

    /**
     * Depth-first collection of every descendant of the given type, the root itself excluded.
     */
    private static <T extends Component> List<T> findAll(Container root, Class<T> type, List<T> found) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                findAll((Container) c, type, found);
            }
        }
        return found;
    }

    /** Opens the report from the Views menu, choosing the file in the file chooser. */
    private static ProfileSummaryView open() throws Exception {
        // Called by every test, so a single run of the class calls main more than once.
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeLater(() -> {
            JMenu views = viewsMenu(PlanAhead.sharedInstance().getActiveMainWindow().getFrame().getJMenuBar());
            for (Component item : views.getMenuComponents()) {
                if (((JMenuItem) item).getText().startsWith("AI Engine Profile Summary")) {
                    ((JMenuItem) item).doClick();
                }
            }
        });
        // Polls up to 100 times, 50 ms apart, keeping the chooser of the last showing window that
        // holds one.
        JFileChooser[] chooser = new JFileChooser[1];
        for (int i = 0; i < 100 && chooser[0] == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && !findAll(w, JFileChooser.class, new ArrayList<>()).isEmpty()) {
                        chooser[0] = findAll(w, JFileChooser.class, new ArrayList<>()).get(0);
                    }
                }
            });
        }
        SwingUtilities.invokeAndWait(() -> {
            chooser[0].setSelectedFile(ms_pbFile);
            chooser[0].approveSelection();
        });
        ProfileSummaryView[] view = new ProfileSummaryView[1];
        for (int i = 0; i < 100 && view[0] == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                List<ProfileSummaryView> found = findAll(
                        PlanAhead.sharedInstance().getActiveMainWindow().getFrame().getRootPane(),
                        ProfileSummaryView.class, new ArrayList<>());
                // When more than one summary view exists, the last one in depth-first order is
                // returned.
                view[0] = found.isEmpty() ? null : found.get(found.size() - 1);
            });
        }
        // Let the table take the chart's channels.
        SwingUtilities.invokeAndWait(() -> { });
        return view[0];
    }

    private static Color foreground(JTable table, int row, int column) {
        // Returns the renderer component as set up for that cell, so its foreground is the colour
        // the cell would be painted in.
        return table.prepareRenderer(table.getCellRenderer(row, column), row, column).getForeground();
    }

    @Test
    void tableShowsCountersWithNestedHeadersRedFlagsAndPercentsAndChartPicksChannelsWithSamples()
            throws Exception {
        ProfileSummaryView view = open();
        SwingUtilities.invokeAndWait(() -> {
            ProfileAieInterfaceChartPanel chart = (ProfileAieInterfaceChartPanel) view.getSectionPanel()
                    .getChartPanel();
            // Only the channel with non-zero samples of the default metric is charted.
            assertEquals(List.of(new AieSiteConnection("PLIO_0")), new ArrayList<>(chart.getChannelsToShow()));
            assertEquals(1, chart.getSampleData().size());

            JTable table = view.getSectionPanel().getTablePanel().getTable();
            assertEquals(2, table.getRowCount());
            // Four columns: a check column, the tile, throughput input and stall time. The nested
            // header puts the metric name in a group above each column's title.
            assertEquals(4, table.getColumnCount());
            FrankNestedTableHeader header = (FrankNestedTableHeader) table.getTableHeader();
            assertEquals("Tile", table.getColumnModel().getColumn(1).getHeaderValue());
            assertEquals("Input", table.getColumnModel().getColumn(2).getHeaderValue());
            assertEquals("Throughput", header.getColumnGroup(2));
            assertEquals("Stall", table.getColumnModel().getColumn(3).getHeaderValue());
            assertEquals("Time", header.getColumnGroup(3));
            // The check column agrees with the chart's choice: ticked for PLIO_0, unticked for
            // PLIO_1.
            assertEquals(Boolean.TRUE, table.getValueAt(0, 0));
            assertEquals(Boolean.FALSE, table.getValueAt(1, 0));
            assertEquals("PLIO_0", table.getValueAt(0, 1));
            assertEquals(100f, table.getValueAt(0, 2));
            // Flagged metrics in red, others in black.
            assertEquals(Color.RED, foreground(table, 0, 2));
            assertEquals(Color.BLACK, foreground(table, 1, 2));
            // PLIO_0 throughput and PLIO_1 stall were written with highlight set. PLIO_1
            // throughput was not.
            assertEquals(Color.RED, foreground(table, 1, 3));

            // The percent toggle shows percentages under marked titles.
            for (AbstractButton b : findAll(view.getSectionPanel().getTablePanel().getToolbar(), AbstractButton.class,
                    new ArrayList<>())) {
                if ("%".equals(b.getText())) {
                    b.doClick();
                }
            }
            assertEquals("Input (%)", table.getColumnModel().getColumn(2).getHeaderValue());
            // With the toggle on, the header gets a (%) suffix and PLIO_0's throughput shows its
            // 50 percent instead of 100.
            assertEquals(50f, table.getValueAt(0, 2));
        });
    }

    @Test
    void highlightFollowsTheColumnWhenColumnsMove() throws Exception {
        ProfileSummaryView view = open();
        SwingUtilities.invokeAndWait(() -> {
            JTable table = view.getSectionPanel().getTablePanel().getTable();
            // Put Stall before Throughput Input: PLIO_0's stall is not flagged, its throughput is.
            table.getColumnModel().moveColumn(3, 2);
            assertEquals("Stall", table.getColumnModel().getColumn(2).getHeaderValue());
            assertEquals(Color.BLACK, foreground(table, 0, 2));
            assertEquals(Color.RED, foreground(table, 0, 3));
        });
    }

    /**
     * Returns the menu whose text is exactly Views, or null if the bar has none.
     */
    private static JMenu viewsMenu(javax.swing.JMenuBar bar) {
        for (int i = 0; i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i).getText().equals("Views")) {
                return bar.getMenu(i);
            }
        }
        return null;
    }
}
