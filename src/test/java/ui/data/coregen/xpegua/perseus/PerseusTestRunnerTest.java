/*
 * Runs a one-test Perseus file through the PS hybrid customise dialog. The parsed tests are put
 * straight into the runner's static list, and the shared parameter that enables the runner is
 * switched on. The engine then stubs the DRC model's range, value and enablement for the
 * fabric-reset parameter. After the dialog opens and Cancel is pressed, the test expects the input
 * to have been written and the output check to have passed. It also expects the runner's report to
 * name the page and, once getFinalResults runs, to hold the pass and fail counts.
 */
package ui.data.coregen.xpegua.perseus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.data.common.ParamMgr;
import ui.dlg.core.cipship.hybrid.CustomizePSHybridDialogTest;
import ui.views.FloorplanDriver;

class PerseusTestRunnerTest {

    @TempDir
    Path dir;

    /**
     * The enable switch is a shared parameter and the runner keeps static state, so both are reset
     * after each test so that later tests do not run Perseus.
     */
    @AfterEach
    void perseusOff() {
        ParamMgr.sharedInstance().registerStringParam("ps.enablePerseus", "false", "");
        PerseusTestRunner.reset();
    }

    /** A test file's input reaches the PS model and its expected range matches items with spaces. */
    @Test
    void appliesTheInputsChecksTheOutputsAndCountsThePassedTests() throws Exception {
        Path file = dir.resolve("tests.xml");
        Files.writeString(file, "<perseus>\n"
                + " <test id=\"1\" name=\"resets\" expectedResult=\"PASS\">\n"
                + "  <inputConditions><condition param=\"PS_NUM_FABRIC_RESETS\" value=\"2 resets\"/></inputConditions>\n"
                + "  <outputConditions><condition param=\"PS_NUM_FABRIC_RESETS\" range=\"1 reset, 2 resets\" enabled=\"true\"/></outputConditions>\n"
                + " </test>\n"
                + "</perseus>\n");
        // Assigned directly to the runner's static list, with no load step in between.
        PerseusTestRunner.m_perseusTests = new PerseusTestParser().parseTests(file.toString());
        ParamMgr.sharedInstance().registerStringParam("ps.enablePerseus", "true", "");
        // Maps the engine's lookup for fabric resets to PS_NUM_FABRIC_RESETS, the parameter the
        // test file names.
        Engine.set(0, "PSParameters_getPsFabricResets", "PS_NUM_FABRIC_RESETS");
        CustomizePSHybridDialogTest.prepare("PS_PMC_CONFIG", "ps_wizard");
        long drc = CustomizePSHybridDialogTest.CUSTOMIZERS.get("PS_PMC_CONFIG");
        // The engine's range has no space after the comma, while the file's range is "1 reset, 2
        // resets". The test passes only if the comparison treats the two forms as the same items.
        Engine.set(drc, "HACGCPSPMCCustomDRCModel_getParamInfo RANGE PS_NUM_FABRIC_RESETS", "1 reset,2 resets");
        // Starting at "1 reset" means the later "2 resets" can only have come from the test's
        // input.
        Engine.set(drc, "HACGCCustomizer_getParamValue PS_NUM_FABRIC_RESETS", "1 reset");
        Engine.set(drc, "HACGCPSPMCCustomDRCModel_getParamInfo ENABLED PS_NUM_FABRIC_RESETS", "1");

        // The assertions that follow expect the runner to have applied and checked the test by the
        // time the dialog is closed with Cancel.
        FloorplanDriver.press(CustomizePSHybridDialogTest.openPrepared(), "Cancel");

        assertEquals("2 resets", Engine.get(drc, "HACGCCustomizer_getParamValue PS_NUM_FABRIC_RESETS", ""));
        assertTrue(PerseusTestRunner.getResult().contains("Page: PS PL Interfaces\n"), PerseusTestRunner.getResult());
        assertTrue(PerseusTestRunner.getResult().contains("Test Result: PASS"), PerseusTestRunner.getResult());
        // The pass and fail tally appears in the result only after getFinalResults is called.
        PerseusTestRunner.getFinalResults();
        assertTrue(PerseusTestRunner.getResult().contains("Passed Tests: 1\nFailed Tests: 0"), PerseusTestRunner.getResult());
    }
}
