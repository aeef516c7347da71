/*
 * Builds the PS PMC tamper page over stubbed rule-check data. The first test turns on the new
 * tamper configuration flag, checks the Voltages tab and its first row, and edits a response row
 * to write the JTAG-detect erase parameter back. The second test builds a two-SLR model with no
 * SLR tamper parameters stubbed and expects the page still to hold a response table.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.name;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.set;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTable;
import ui.views.FloorplanDriver;

class PsPmcTamperPageTest {

    @Test
    void responsesAndVoltagesShowAndWriteBack() throws Exception {
        // The getter mapping goes on engine handle 0 before the model and page are built.
        name("getTamperJtagDetectEraseBram", "PMC_TAMPER_JTAGDETECT_ERASE_BBRAM");
        PsPmcDataModel dataModel = dataModel("versal_cips_ps_pmc", 1);
        set(dataModel, "ENABLED", "PMC_TAMPER_JTAGDETECT_ERASE_BBRAM", "1");
        set(dataModel, "VALUE", "PMC_TAMPER_JTAGDETECT_ERASE_BBRAM", "false");
        // The flag is set before the page is built, so construction sees it.
        ParamMgr.sharedInstance().registerStringParam("cips.enableNewTamperConfig", "true", "");
        try {
            SwingUtilities.invokeAndWait(() -> {
                PsPmcTamperPage page = new PsPmcTamperPage("Tamper", dataModel);
                JTabbedPane tabs = FloorplanDriver.find(page, JTabbedPane.class, t -> true);
                assertEquals("Voltages", tabs.getTitleAt(1));
                SubcoreTreeTable voltages = FloorplanDriver.find(page, SubcoreTreeTable.class, t -> true);
                assertEquals("SUP0", voltages.getValueAt(0, 0));

                SubcoreTable responses = FloorplanDriver.find(page, SubcoreTable.class, t -> true);
                // Row 0 column 1 is expected to be the JTAG-detect erase response, stubbed false.
                // Writing "true" must reach the parameter.
                responses.setValueAt("true", 0, 1);
                assertEquals("true", dataModel.getDrcModel().getParamValue("PMC_TAMPER_JTAGDETECT_ERASE_BBRAM"));
            });
        } finally {
            // ParamMgr's shared instance keeps the flag across tests, so it is reset here even
            // when an assertion fails.
            ParamMgr.sharedInstance().registerStringParam("cips.enableNewTamperConfig", "false", "");
        }
    }

    /** With several SLRs but their tamper parameters off, only SLR 0 is built and the page still opens. */
    @Test
    void severalSlrsWithoutSlrTamperParametersBuildSlrZero() throws Exception {
        PsPmcDataModel dataModel = dataModel("versal_cips_ps_pmc", 2);
        SwingUtilities.invokeAndWait(() -> {
            PsPmcTamperPage page = new PsPmcTamperPage("Tamper", dataModel);
            assertNotNull(FloorplanDriver.find(page, SubcoreTable.class, t -> true));
        });
    }
}
