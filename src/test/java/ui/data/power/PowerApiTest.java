/*
 * Starts the whole application once, takes the active project tab from the event thread and builds
 * a PowerApi over its floorplan, which all tests share. The tests check names, units and notes
 * served from stubs or built-in text, and the naming of a new power result. They also check
 * colours under two preference instances, and that each setter becomes a constraint command
 * evaluated by the engine. The last two tests cover the resources for PCIe transceiver types and
 * the decoding of a stubbed power summary.
 */
package ui.data.power;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.PlanAhead;
import ui.data.PAFloorplan;
import ui.data.power.PowerApi.XPowerDefaultActivitySetting;
import ui.data.power.PowerApi.XPowerEnvSetting;
import ui.data.power.PowerApi.XPowerSetting;
import ui.data.power.PowerApi.XPowerType;
import ui.frmwork.UserPreferences;
import ui.frmwork.VivadoUserPreferences;
import ui.project.Project;
import ui.views.ProjectTab;

class PowerApiTest {

    /**
     * Static because the application starts once per class, and every test reuses this tab and
     * API.
     */
    private static ProjectTab ms_tab;
    private static PowerApi ms_power;

    @BeforeAll
    static void start() throws Exception {
        // Starting the full application is costly, which is why it happens in BeforeAll and not
        // before each test.
        PlanAhead.main(new String[0]);
        AtomicReference<ProjectTab> tab = new AtomicReference<>();
        // The active tab is read on the event thread, and the AtomicReference carries it back to
        // the test thread.
        SwingUtilities.invokeAndWait(() -> tab.set(PlanAhead.sharedInstance().getActiveMainWindow().getActiveProjectTab()));
        ms_tab = tab.get();
        ms_power = new PowerApi(ms_tab.getFloorplan());
    }

    @Test
    void powerResultGivesTheReportItsCatalogueLabelsUnitsNotesAndColours() {
        long api = ms_power.getCPtr();
        Engine.set(api, "HAPWRAnalysisAPI_getPowerName " + XPowerType.CLOCK.getID(), "Clocks");
        // Stubbed on handle 0 as "output load". The API returns it as "Output Load", with each
        // word capitalised.
        Engine.set(0L, "HAPWRAnalysisAPI_getPowerSettingName " + XPowerSetting.LOAD.getID(), "output load");
        // Two controllers drawing 1.5 feed the note line checked below: "Number of I/O Delay
        // Controllers = 2.  Power = 1.5 mW.".
        Engine.set(api, "HAPWRAnalysisAPI_getNumIdelayCtrl", 2);
        Engine.set(api, "HAPWRAnalysisAPI_getIdelayCtrlPower", 1.5f);
        // With power_1 and power_3 taken, the next generated name is power_2, the lowest free
        // number.
        Engine.set(api, "HAPWRAnalysisAPI_getResultsList", Arrays.asList("power_1", "power_3"));

        assertEquals(XPowerType.MAX.getID() - 5, ms_power.getPowerTypeCount());
        assertEquals("Clocks", ms_power.getPowerTypeName(XPowerType.CLOCK.getID()));
        // No name is stubbed for IO and LOGIC, so these values come from the API's own text.
        assertEquals("I/O", ms_power.getPowerTypeName(XPowerType.IO.getID()));
        assertEquals("LOGIC", ms_power.getPowerTypeName(XPowerType.LOGIC.getID()));
        assertEquals(XPowerType.SIGNAL, ms_power.getPowerTypeByName("SIGNAL"));
        assertEquals("Output Load", ms_power.getPowerSettingName(XPowerSetting.LOAD.getID()));
        assertEquals("Ambient temperature", ms_power.getEnvSettingName(XPowerEnvSetting.AMBIENT_TEMP.getID()));
        assertEquals("°C/W", ms_power.getEnvSettingUnits(XPowerEnvSetting.THETA_JA.getID()));
        assertEquals("LFM", ms_power.getEnvSettingUnits(XPowerEnvSetting.AIRFLOW.getID()));
        assertEquals("Number of I/O Delay Controllers = 2.  Power = 1.5 mW.\n",
                ms_power.getPowerTypeNotes(XPowerType.IO.getID()));
        assertEquals("power_2", ms_power.generatePowerResultName());

        // The shared preferences are swapped below and put back in the finally block, so the other
        // tests see the original instance.
        UserPreferences prefs = UserPreferences.sharedInstance();
        try {
            // Preference instances built with 1 and 2 give different values for colour 0, shown by
            // the two expected colours.
            UserPreferences.setSharedInstance(new VivadoUserPreferences(1));
            assertEquals(new java.awt.Color(0xdd, 0xfc, 0xc9), PowerColors.sharedInstance().getColor(0));
            UserPreferences.setSharedInstance(new VivadoUserPreferences(2));
            assertEquals(new java.awt.Color(0x60, 0x90, 0x17), PowerColors.sharedInstance().getColor(0));
            assertNotEquals(PowerColors.sharedInstance().getColor(29), PowerColors.sharedInstance().getColor(30));
        } finally {
            UserPreferences.setSharedInstance(prefs);
        }
    }

    @Test
    void editsBecomeConstraintCommandsThatReachTheEngine() {
        Project project = ms_tab.getProject();
        PAFloorplan fp = ms_tab.getFloorplan();
        // Counts the lines evaluated before the edits, so only the commands produced by these
        // calls are compared.
        int before = Engine.getEvaluatedLines().size();
        // The displayed value "12PLUS (x)" becomes the constraint value "12+".
        ms_power.setEnvSettingValue(project, fp, XPowerEnvSetting.BOARD_LAYERS.getID(), "12PLUS (x)");
        ms_power.setEnvSettingValue(project, fp, XPowerEnvSetting.AIRFLOW.getID(), "250");
        // The supply name is written in lower case in the command, as "vccint 0.85".
        ms_power.setSupplyVoltageValue(project, fp, "VCCINT", 0.85f);
        // The float load is printed as "5.0", and the command applies it to all outputs.
        ms_power.setPowerSettingValue(project, fp, XPowerSetting.LOAD.getID(), 5f);
        ms_power.setDefaultSwitchingActivity(project, fp, XPowerDefaultActivitySetting.DEFAULT_TOGGLE_RATE.getID(), 25f);
        ms_power.setSwitchingActivityRates(project, fp, "register", 0.5f, 12.5f);

        List<String> lines = Engine.getEvaluatedLines();
        assertEquals(Arrays.asList(
                "set_operating_conditions -board_layers {12+}",
                "set_operating_conditions -airflow {250}",
                "set_operating_conditions -voltage {vccint 0.85}",
                "set_load 5.0 [all_outputs]",
                "set_switching_activity -default_toggle_rate 25.0",
                "set_switching_activity -type {register} -static_probability 0.5 -toggle_rate 12.5"),
                lines.subList(before, lines.size()));
    }

    @Test
    void pcieTransceiversShowTheirOwnResources() {
        // Each PCIe transceiver type maps to a resource with its own enum name.
        assertEquals("PowerApi_GTXE_2_PCIE", ms_power.getPowerTypeResource(XPowerType.GTXE2_PCIE.getID()).getEnumName());
        assertEquals("PowerApi_GTYE_3_PCIE", ms_power.getPowerTypeResource(XPowerType.GTYE3_PCIE.getID()).getEnumName());
    }

    @Test
    void summaryDecodeKeepsTheLastByte() {
        byte[] summary = { 0x08, 0x05 };
        // The summary bytes are stubbed in Base64 under a key that includes the file name and a
        // trailing space.
        Engine.set(0L, "HAPWRAnalysisAPI_getPowerSummaryProtobuf summary.pb ", Base64.getEncoder().encodeToString(summary));
        // The test passes only if the decoded message keeps field 1 among its unknown fields,
        // which needs every byte of the summary, including the last.
        assertTrue(PowerApi.getPowerSummary("summary.pb").getUnknownFields().hasField(1));
    }
}
