/*
 * Builds an MMI sub-core model with MDB5_GT already chosen, checks that the peripherals table
 * shows each choice's label, lane range and selection, then picks another row and expects the new
 * choice in the HIP model's MMI_CONFIG string.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.views.FloorplanDriver;

/** The MMI peripherals page shows the lane use of each choice and writes the chosen one to the MMI configuration. */
class MMIPeripheralsPageTest {

    @Test
    void choosingAPeripheralWritesItsLaneUse() throws Exception {
        long customizer = Engine.newHandle();
        Engine.set(customizer, "HACGCCustomizer_getComponent", Engine.newHandle());
        SubcoreCustomizerModel mmi = new SubcoreCustomizerModel(customizer, Engine.newHandle(), SubcoreIPType.MMI);
        // Set before the page is built, so row 6 comes up selected, shown as "PCIe0 x2" with lanes
        // [0:1].
        mmi.setParamValue("MDB5_GT", "PCIe0_x2");
        HACGCJModel hipModel = new HACGCJModel(Engine.newHandle(), Engine.newHandle());
        SwingUtilities.invokeAndWait(() -> {
            // Built with null for the optional arguments and an empty map, so the page has no
            // other sub-core models to consult.
            MMIPeripheralsPage page = new MMIPeripheralsPage("MMI Peripherals", null, mmi, hipModel, null,
                    new HashMap<SubcoreIPType, Object>());
            SubcoreTable peripherals = FloorplanDriver.find(page, SubcoreTable.class, t -> true);
            assertEquals("PCIe0 x2", peripherals.getValueAt(6, 0));
            assertEquals("Lane[0:1]", peripherals.getValueAt(6, 1));
            assertEquals(true, peripherals.getValueAt(6, 2));

            // Ticking row 1's selection column writes that row's value, PCIe0_x4, into MDB5_GT in
            // the configuration string.
            peripherals.setValueAt(Boolean.TRUE, 1, 2);
            assertEquals("MDB5_GT {PCIe0_x4}", hipModel.getParamValue("MMI_CONFIG"));
        });
    }
}
