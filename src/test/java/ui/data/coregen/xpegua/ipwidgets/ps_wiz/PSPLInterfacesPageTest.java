/*
 * Drives the PS-PL interfaces page on the Swing event thread against engine stubs and checks two
 * things. The first test hands the page a map from sub-core type to model, with the PS data
 * model's DRC model and a CPM6 sub-core model, and shows that each checkbox click lands in the
 * model of its own sub-core. CPM6 edits come back through the HIP model's CPM6_CONFIG string. The
 * layout test packs each page variant into a frame so that the titled groups have real bounds,
 * then compares the horizontal edges of groups that share a row.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.set;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.subcoreWithEnabledParam;

import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.customizerjni.HACGCJModel;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.psxl.PSXLPSPLInterfacesPage;
import ui.dlg.common.gridpanel.GridPanel;
import ui.views.FloorplanDriver;

/** The PS wizard's PS-PL page sends a PS change to the PS model and a CPM6 change to the CPM6 configuration. */
class PSPLInterfacesPageTest {

    @Test
    void changesGoToTheModelOfTheirSubcore() throws Exception {
        // Registered before the page is built, so the page sees the CPM6 switch as on while it
        // constructs its controls.
        ParamMgr.sharedInstance().registerStringParam("ps_wizard.enableCpm6", "true", "");
        // Maps the engine's lookup for the first manager AXI port to PS_M_AXI_FPD, the parameter
        // the named checkbox later writes.
        Engine.set(0, "PSParameters_getMAxiGP0", "PS_M_AXI_FPD");
        // The parameter is enabled and holds "false", so one click of its checkbox is expected to
        // change it to "true".
        PsPmcDataModel dataModel = dataModel("ps_wizard", 1);
        set(dataModel, "ENABLED", "PS_M_AXI_FPD", "1");
        set(dataModel, "VALUE", "PS_M_AXI_FPD", "false");
        HACGCJModel hipModel = new HACGCJModel(Engine.newHandle(), Engine.newHandle());
        HashMap<SubcoreIPType, Object> models = new HashMap<SubcoreIPType, Object>();
        // The PS entry is the same DRC model that the first assertion reads back.
        models.put(SubcoreIPType.PS, dataModel.getDrcModel());
        // Only CPM6_AXI_PL0_IF is stubbed as enabled on the CPM6 sub-core, giving the page its
        // checkbox.
        long cpm6 = subcoreWithEnabledParam("CPM6_AXI_PL0_IF");
        models.put(SubcoreIPType.CPM6, new SubcoreCustomizerModel(cpm6, Engine.newHandle(), SubcoreIPType.CPM6));
        SwingUtilities.invokeAndWait(() -> {
            PSPLInterfacesPage page = new PSPLInterfacesPage("PS-PL Interfaces", models, dataModel.getParameters(), hipModel);
            // The PS checkbox is found by its component name, and the click goes through the
            // normal action path.
            FloorplanDriver.find(page, JCheckBox.class, c -> "PsPmcPSPLInterfacesPage_M_AXI_GP0".equals(c.getName())).doClick();
            assertEquals("true", dataModel.getDrcModel().getParamValue("PS_M_AXI_FPD"));

            // The first checkbox with no name is taken to be the CPM6 one. Its change should
            // appear in CPM6_CONFIG as a "name {value}" pair and not in the PS model.
            FloorplanDriver.find(page, JCheckBox.class, c -> c.getName() == null).doClick();
            assertEquals("CPM6_AXI_PL0_IF {true}", hipModel.getParamValue("CPM6_CONFIG"));
        });
    }

    /** Mend: the manager group spanned the row, so the subordinate group (and ADMA over Ethernet) was drawn over it. */
    @Test
    void groupsOfARowStandSideBySide() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Both the PS page and the PSX page are built from their own fresh data models and
            // checked with the same rule.
            for (JPanel page : new JPanel[] { new PSPLInterfacesPage("PS PL Interfaces", dataModel("ps_wizard", 1)),
                    new PSXLPSPLInterfacesPage("PS PL Interfaces", dataModel("psx_wizard", 1)) }) {
                JFrame frame = new JFrame();
                frame.add(page);
                // Without pack every bound stays zero, and each assertion would pass trivially
                // because 0 <= 0.
                frame.pack();
                // The right edge of the manager group may touch the subordinate group's left edge
                // but may not pass it.
                assertTrue(group(page, "Axi Manager").getMaxX() <= group(page, "Axi Subordinate").getX());
                // The PSX page titles its DMA group differently, so the title looked up depends on
                // the variant.
                String dma = page instanceof PSXLPSPLInterfacesPage ? "LPD DMA" : "ADMA";
                assertTrue(group(page, "Ethernet").getMaxX() <= group(page, dma).getX());
                frame.dispose();
            }
        });
    }

    /** @return the bounds on the page of the group with the title. */
    private static Rectangle group(JPanel page, String title) {
        // The first GridPanel with a compound border is taken, provided its outer border is a
        // TitledBorder whose title equals the one asked for exactly.
        GridPanel group = FloorplanDriver.find(page, GridPanel.class, g -> g.getBorder() instanceof CompoundBorder
                && ((CompoundBorder) g.getBorder()).getOutsideBorder() instanceof TitledBorder
                && title.equals(((TitledBorder) ((CompoundBorder) g.getBorder()).getOutsideBorder()).getTitle()));
        // Groups sit in different nested panels, so each one's bounds are converted from its
        // parent's coordinates to the page's before they are compared.
        return SwingUtilities.convertRectangle(group.getParent(), group.getBounds(), page);
    }
}
