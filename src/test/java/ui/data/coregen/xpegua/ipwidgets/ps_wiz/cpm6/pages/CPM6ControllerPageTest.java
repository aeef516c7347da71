package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.views.FloorplanDriver;

/** A CPM6 controller page shows its tabs and BAR tables and writes an edit to the CPM6 configuration. */
class CPM6ControllerPageTest {

    @Test
    void barTableShowsTheCpm6ParametersAndWritesTheConfiguration() throws Exception {
        SubcoreCustomizerModel cpm6 = new SubcoreCustomizerModel(Engine.newHandle(), Engine.newHandle(), SubcoreIPType.CPM6);
        cpm6.setParamValue("CPM6_CTRL0_PF3_BAR0_SIZE", "128");
        HACGCJModel hipModel = new HACGCJModel(Engine.newHandle(), Engine.newHandle());
        SwingUtilities.invokeAndWait(() -> {
            CPM6Controller0Page page = new CPM6Controller0Page("CPM6 Controller 0", null, cpm6, hipModel);
            JTabbedPane tabs = FloorplanDriver.find(page, JTabbedPane.class, t -> true);
            assertEquals(10, tabs.getTabCount());
            assertEquals("PF Inbound", tabs.getTitleAt(3));
            SubcoreTable pf3 = FloorplanDriver.find((java.awt.Container) tabs.getComponentAt(3), SubcoreTable.class,
                    t -> "128".equals(t.getValueAt(0, 5)));
            pf3.setValueAt("256", 0, 5);
            assertEquals("CPM6_CTRL0_PF3_BAR0_SIZE {256}", hipModel.getParamValue("CPM6_CONFIG"));
        });
    }
}
