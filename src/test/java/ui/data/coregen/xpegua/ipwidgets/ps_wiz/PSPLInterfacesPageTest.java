package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.set;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.subcoreWithEnabledParam;

import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.customizerjni.HACGCJModel;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.views.FloorplanDriver;

/** The PS wizard's PS-PL page sends a PS change to the PS model and a CPM6 change to the CPM6 configuration. */
class PSPLInterfacesPageTest {

    @Test
    void changesGoToTheModelOfTheirSubcore() throws Exception {
        ParamMgr.sharedInstance().registerStringParam("ps_wizard.enableCpm6", "true", "");
        Engine.set(0, "PSParameters_getMAxiGP0", "PS_M_AXI_FPD");
        PsPmcDataModel dataModel = dataModel("ps_wizard", 1);
        set(dataModel, "ENABLED", "PS_M_AXI_FPD", "1");
        set(dataModel, "VALUE", "PS_M_AXI_FPD", "false");
        HACGCJModel hipModel = new HACGCJModel(Engine.newHandle(), Engine.newHandle());
        HashMap<SubcoreIPType, Object> models = new HashMap<SubcoreIPType, Object>();
        models.put(SubcoreIPType.PS, dataModel.getDrcModel());
        long cpm6 = subcoreWithEnabledParam("CPM6_AXI_PL0_IF");
        models.put(SubcoreIPType.CPM6, new SubcoreCustomizerModel(cpm6, Engine.newHandle(), SubcoreIPType.CPM6));
        SwingUtilities.invokeAndWait(() -> {
            PSPLInterfacesPage page = new PSPLInterfacesPage("PS-PL Interfaces", models, dataModel.getParameters(), hipModel);
            FloorplanDriver.find(page, JCheckBox.class, c -> "PsPmcPSPLInterfacesPage_M_AXI_GP0".equals(c.getName())).doClick();
            assertEquals("true", dataModel.getDrcModel().getParamValue("PS_M_AXI_FPD"));

            FloorplanDriver.find(page, JCheckBox.class, c -> c.getName() == null).doClick();
            assertEquals("CPM6_AXI_PL0_IF {true}", hipModel.getParamValue("CPM6_CONFIG"));
        });
    }
}
