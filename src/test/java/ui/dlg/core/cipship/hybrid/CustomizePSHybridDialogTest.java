package ui.dlg.core.cipship.hybrid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Dialog;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.customizerjni.HACGCCustomizer;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.project.Project;
import ui.views.FloorplanDriver;

/** Tools > Configure PS Wizard... opens the PS wizard dialog of the instance named. */
class CustomizePSHybridDialogTest {

    /** A sub-core instance parent/name of the IP named vlnvName; @return its customiser. */
    private static long subcore(long ipMgr, String name, String vlnvName) {
        long inst = Engine.newHandle();
        long customizer = Engine.newHandle();
        long ipData = Engine.newHandle();
        long vlnv = Engine.newHandle();
        Engine.set(ipMgr, "IPMgr_findIPInstByName ps_wizard_0/" + name, inst);
        Engine.set(inst, "IPInst_getCustomizer", customizer);
        Engine.set(inst, "IPInst_getIPData", ipData);
        Engine.set(ipData, "IPData_getVLNV", vlnv);
        Engine.set(vlnv, "VLNV_getName", vlnvName);
        return customizer;
    }

    @Test
    void slrTabsGetTheirPagesAnotherSubcoreItsButtonAndOkWritesEachSlrsParameter() throws Exception {
        MainWindow window = MenuDriver.start();
        long ipMgr = Project.getCurrentProject().getIPMgr().getCPtr();
        long parent = Engine.newHandle();
        long parentCustomizer = Engine.newHandle();
        Engine.set(ipMgr, "IPMgr_findIPInstByName ps_wizard_0", parent);
        Engine.set(parent, "IPInst_getCustomizer", parentCustomizer);
        Engine.set(parent, "IPInst_getConfigParams",
                new ArrayList<Object>(List.of("PS_PMC_CONFIG", "", "PS_PMC_CONFIG_SLR1", "", "CPM5_CONFIG", "")));
        subcore(ipMgr, "ps_pmc_config", "ps_wizard");
        long slr1Drc = subcore(ipMgr, "ps_pmc_config_slr1", "ps_wizard");
        subcore(ipMgr, "cpm5_config", "cpm5");
        Engine.set(0, "PSParameters_getPmcToNoC", "PMC_TO_NOC");
        Engine.set(slr1Drc, "HACGCPSPMCCustomDRCModel_getParamInfo ENABLED PMC_TO_NOC", "1");

        MenuDriver.clickLater(window, "Tools", "Configure PS Wizard...");
        FloorplanDriver.press(MenuDriver.dialog("Configure PS Wizard"), "OK");
        Dialog dialog = MenuDriver.dialog("PS Wizard ps_wizard_0");
        SwingUtilities.invokeAndWait(() -> {
            JTabbedPane tabs = FloorplanDriver.find(dialog, JTabbedPane.class, t -> true);
            assertEquals(List.of("SLR 0", "SLR 1", "cpm5"),
                    List.of(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2)));
            assertNotNull(FloorplanDriver.find((PSSlrPanel) tabs.getComponentAt(0), JList.class, l -> true));
            assertNotNull(FloorplanDriver.find(dialog, JLabel.class, l -> "Click to configure cpm5".equals(l.getText())));
            PSSlrPanel slr1 = (PSSlrPanel) tabs.getComponentAt(1);
            List<String> names = new ArrayList<>();
            for (SubcoreBasePage page : slr1.getPageList()) {
                names.add(page.getPageName());
            }
            assertEquals(List.of("Block Diagram", "Device Security", "NoC", "Tamper"), names);
            slr1.setCurrentPage("NoC");
            FloorplanDriver.find(slr1, JCheckBox.class, c -> "PSNocPage_PMC_TO_NOC".equals(c.getName())).doClick();
        });
        FloorplanDriver.press(dialog, "OK");
        HACGCCustomizer hip = new HACGCCustomizer(parentCustomizer, false);
        assertEquals("PMC_TO_NOC {true}", hip.getParamValue("PS_PMC_CONFIG_SLR1"));
        assertEquals("", hip.getParamValue("PS_PMC_CONFIG"));
    }
}
