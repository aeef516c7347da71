/*
 * Checks the report option dialogs of run impl_1, which start makes the current implementation run
 * once for all three tests. Each test then replaces the run's report configs or report strategy
 * with its own. Run report editing must refuse an empty display name and a name that clashes with
 * another report, and must then send set_property DISPLAY_NAME. The run report dialog must show a
 * Report Type label and no Run Type label. Strategy report editing must refuse a clash within the
 * strategy and then store the new display name on the spec.
 */
package ui.dlg.experiment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.project.Project;

class ReportOptionsDialogsTest {

    private static MainWindow ms_window;
    private static long ms_run;

    /**
     * Returns a new handle with one string member set.
     */
    private static long named(String member, String name) {
        long h = Engine.newHandle();
        Engine.set(h, member, name);
        return h;
    }

    @BeforeAll
    static void start() throws Exception {
        ms_window = MenuDriver.start();
        ms_run = named("ExpRun_getName", "impl_1");
        Engine.set(Project.getCurrentProject().getCPtr(), "Project_getCurrImplRun", ms_run);
    }

    @Test
    void runReportRefusesEmptyAndClashingNamesAndSavesTheNewName() throws Exception {
        long timing = named("ExpReportConfig_getName", "impl_1_timing_0");
        Engine.set(timing, "ExpReportConfig_getDisplayName", "timing");
        long drc = named("ExpReportConfig_getName", "impl_1_drc_0");
        Engine.set(drc, "ExpReportConfig_getDisplayName", "drc");
        Engine.set(ms_run, "ExpRun_getReportConfigs", List.of(timing, drc));

        MenuDriver.clickLater(ms_window, "Flow", "Edit Run Report Options...");
        Dialog dialog = MenuDriver.dialog("Edit Run Report Options");
        MenuDriver.type(dialog, "");
        MenuDriver.press(dialog, "OK");
        // Each refusal is read from its message box, answered with OK, and followed by the next
        // name typed.
        assertTrue(MenuDriver.answer("OK").startsWith("Report display name is empty."));
        MenuDriver.type(dialog, "drc");
        MenuDriver.press(dialog, "OK");
        // "drc" matches the display name of the second config, so it clashes.
        assertEquals("A report named 'drc' already exists in run impl_1.", MenuDriver.answer("OK"));
        MenuDriver.type(dialog, "timing2");
        MenuDriver.press(dialog, "OK");
        // The rename is addressed by the config's name impl_1_timing_0, while the clash check
        // compared display names.
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines()
                .contains("set_property DISPLAY_NAME {timing2} [get_report_configs impl_1_timing_0]"));
    }

    @Test
    void runReportLabelsTheReportType() throws Exception {
        long report = named("ExpReportConfig_getSpecPrettyName", "Timing Summary");
        // This replaces the previous test's configs with one report that has only a spec pretty
        // name set.
        Engine.set(ms_run, "ExpRun_getReportConfigs", List.of(report));

        MenuDriver.clickLater(ms_window, "Flow", "Edit Run Report Options...");
        Dialog dialog = MenuDriver.dialog("Edit Run Report Options");
        assertNotNull(MenuDriver.find(dialog, JLabel.class, l -> "Report Type: ".equals(l.getText())));
        assertNull(MenuDriver.find(dialog, JLabel.class, l -> "Run Type: ".equals(l.getText())));
        MenuDriver.press(dialog, "Cancel");
        // The fixed wait gives the cancelled dialog time to close before a later test looks for
        // dialogs.
        Thread.sleep(300);
    }

    @Test
    void reportSpecRefusesAClashingNameAndSavesTheNewName() throws Exception {
        long strategy = named("ExpReportStrategy_getName", "Vivado Implementation Default Reports");
        long timing = named("ExpReportSpec_getDisplayName", "timing");
        long drc = named("ExpReportSpec_getDisplayName", "drc");
        Engine.set(strategy, "ExpReportStrategy_getReportSpecs", List.of(timing, drc));
        Engine.set(strategy, "ExpReportStrategy_getFlowSteps", List.of("route_design"));
        Engine.set(ms_run, "ExpRun_getReportStrategy", strategy);

        MenuDriver.clickLater(ms_window, "Flow", "Report Strategy...");
        Dialog list = MenuDriver.dialog("Report Strategy");
        // Selects the first spec, timing, before pressing Edit.
        SwingUtilities.invokeAndWait(() -> MenuDriver.find(list, JList.class, l -> true).setSelectedIndex(0));
        MenuDriver.press(list, "Edit...");
        Dialog dialog = MenuDriver.dialog("Edit Strategy Report Options");
        MenuDriver.type(dialog, "drc");
        MenuDriver.press(dialog, "OK");
        assertEquals("A report named 'drc' already exists in the strategy.", MenuDriver.answer("OK"));
        MenuDriver.type(dialog, "timing2");
        MenuDriver.press(dialog, "OK");
        // No command is checked here. The test polls the spec's display name instead, reading ""
        // while it is unset.
        MenuDriver.waitFor(() -> "timing2".equals(Engine.get(timing, "ExpReportSpec_getDisplayName", "")));
        MenuDriver.press(list, "OK");
    }
}
