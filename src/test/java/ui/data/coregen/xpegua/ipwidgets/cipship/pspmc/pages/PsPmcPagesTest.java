/*
 * Three tests each build one page over a stubbed rule-check model: interrupts, system monitor or
 * the PS11 ASU page. Each test finds a control by name, type or text and operates it on the event
 * thread. It then reads the parameter back from the rule-check model to confirm the write. Getters
 * are mapped to parameter names before the data model is made, and the parameters the tests edit
 * are stubbed as enabled.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.name;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.set;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTable;
import ui.data.coregen.xpegua.ipwidgets.ps11.PS11AsuPage;
import ui.views.FloorplanDriver;

/** The interrupts, system monitor and PS11 ASU pages show their parameters and write changes back. */
class PsPmcPagesTest {

    @Test
    void interruptsPageShowsIrqsAndIpisAndWritesBack() throws Exception {
        // Both mappings are stored on engine handle 0 before the page is built, which is the only
        // place PsPmcTestModels.name writes them.
        name("getIrqLpdEnable", "PS_IRQ_LPD");
        name("getGenIpi0Enable", "PS_GEN_IPI0_ENABLE");
        PsPmcDataModel dataModel = dataModel("versal_cips_ps_pmc", 1);
        set(dataModel, "ENABLED", "PS_IRQ_LPD", "1");
        set(dataModel, "VALUE", "PS_GEN_IPI0_ENABLE", "true");
        SwingUtilities.invokeAndWait(() -> {
            PsPmcInterruptsPage page = new PsPmcInterruptsPage("Interrupts & Errors", dataModel);
            // The check box is found by component name. A click is expected to store the string
            // "true" for PS_IRQ_LPD.
            FloorplanDriver.find(page, JCheckBox.class, c -> "PsPmcInterruptsPage_IRQ_LPD".equals(c.getName())).doClick();
            assertEquals("true", dataModel.getDrcModel().getParamValue("PS_IRQ_LPD"));

            SubcoreTable ipis = FloorplanDriver.find(page, SubcoreTable.class, t -> true);
            // The test expects IPI 0 in row 3 of the first SubcoreTable found, so three rows come
            // before it. Its value column shows the stubbed "true".
            assertEquals("IPI 0", ipis.getValueAt(3, 0));
            assertEquals("true", ipis.getValueAt(3, 1));
        });
    }

    @Test
    void sysmonPageShowsTheSlrSuppliesAndWritesBack() throws Exception {
        PsPmcDataModel dataModel = dataModel("versal_cips_ps_pmc", 1);
        set(dataModel, "VALUE", "SMON_MEASUREMENT_COUNT", "2");
        set(dataModel, "VALUE", "SMON_MEAS0_NAME", "VCC_PMC");
        set(dataModel, "VALUE", "SMON_MEAS1_NAME", "VCC_SOC");
        set(dataModel, "ENABLED", "SMON_MEAS1_ENABLE", "1");
        long drc = dataModel.getDrcModel().getCPtr();
        // Both supplies are stubbed onto SLR id 0, so the on-chip table for that SLR lists both in
        // measurement order: row 1 is VCC_SOC, measurement 1.
        Engine.set(drc, "HACGCPSPMCCustomDRCModel_getSysmonData VCC_PMC slr id", "0");
        Engine.set(drc, "HACGCPSPMCCustomDRCModel_getSysmonData VCC_SOC slr id", "0");
        SwingUtilities.invokeAndWait(() -> {
            PsPmcSysMonPage page = new PsPmcSysMonPage("Sysmon", dataModel);
            SubcoreTreeTable onChip = FloorplanDriver.find(page, SubcoreTreeTable.class,
                    t -> "PsPmcSysMonPage_ON_CHIP_SUPPLY_TREE_SLR".equals(t.getName()));
            assertEquals(2, onChip.getRowCount());
            assertEquals("VCC_SOC", onChip.getValueAt(1, 0));
            // Column 1 of row 1 is the enable of measurement 1, so the write lands on
            // SMON_MEAS1_ENABLE.
            onChip.setValueAt("true", 1, 1);
            assertEquals("true", dataModel.getDrcModel().getParamValue("SMON_MEAS1_ENABLE"));
        });
    }

    @Test
    void asuPageShowsTheAsuOptionsAndWritesBack() throws Exception {
        PsPmcDataModel dataModel = dataModel("ps11", 1);
        set(dataModel, "VALUE", "PS_ASU_CLK_SRC", "PPLL");
        set(dataModel, "ENABLED", "PS_ASU_ENABLE", "1");
        SwingUtilities.invokeAndWait(() -> {
            PS11AsuPage page = new PS11AsuPage("ASU", dataModel);
            // The label is looked up by its own text, so this only checks that some label shows
            // the stubbed clock source.
            assertEquals("PPLL", FloorplanDriver.find(page, JLabel.class, l -> "PPLL".equals(l.getText())).getText());
            // The first check box found is taken to be the ASU enable, which is the one stubbed as
            // enabled.
            FloorplanDriver.find(page, JCheckBox.class, c -> true).doClick();
            assertEquals("true", dataModel.getDrcModel().getParamValue("PS_ASU_ENABLE"));
        });
    }
}
