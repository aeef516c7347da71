/*
 * Tests the NoC port table in two settings. It is built directly over a stubbed model with bus
 * interfaces made from engine handles, and it is also found inside the Customize IP dialog opened
 * from the main window. The assertions read per-port settings from comma-separated parameters with
 * one slot per port, with NUM_SI or NUM_MI giving the count. Edits and removals are therefore
 * checked by the exact strings they leave. The dialog tests stub an instance whose VLNV name is
 * axi_noc and vary whether it requires a licence.
 */
package ui.data.coregen.xpegua.ipwidgets.noc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.customizerjni.HACGCCustomizer;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.BusInterface;
import ui.data.noc.NocComponentTypeDef;
import ui.dlg.core.CustomizeCoreDialogTest;
import ui.resource.PAResourceAtoD;

/** The NoC port table shows the ports of the parameters and writes the user's edits back. */
class AxiNocBifTableTest {

    /**
     * Stubs a bus interface handle with a name and a CATEGORY bus parameter whose value is the
     * given category. The tests pass "PL", "ps_cci" and "pl".
     */
    private static BusInterface bif(String name, String category) {
        long bif = Engine.newHandle();
        long cat = Engine.newHandle();
        Engine.set(bif, "BusInterface_getName", name);
        Engine.set(bif, "BusInterface_getBusParameter CATEGORY", cat);
        Engine.set(cat, "BusParameter_getValue", category);
        return new BusInterface(bif);
    }

    /**
     * One clock and two slave ports form the baseline the table rows are built from.
     */
    private static HACGCJModel model() {
        HACGCJModel model = new HACGCJModel(Engine.newHandle(), Engine.newHandle());
        model.setParamValue("NUM_CLKS", "1");
        model.setParamValue("NUM_SI", "2");
        return model;
    }

    @Test
    void portRowsEditedWriteTheNocParameters() throws Exception {
        HACGCJModel model = model();
        Map<String, BusInterface> bifs = new HashMap<String, BusInterface>();
        bifs.put("S00_AXI", bif("S00_AXI", "PL"));
        bifs.put("S01_AXI", bif("S01_AXI", "ps_cci"));
        AxiNocWidget widget = new AxiNocWidget(model, EnumSet.noneOf(NocComponentTypeDef.class), true);
        SwingUtilities.invokeAndWait(() -> {
            AxiNocBifTable table = new AxiNocBifTable(widget, "Slave", model, "SI", "S%02d_AXI",
                    AxiNocBifTable.STYLE.AXI_SI_TABLE, PAResourceAtoD.AxiNocBifTable_SPINNER, false);
            table.updateTable(bifs);
            assertEquals(2, table.getTable().getRowCount());

            // Naming row 1 "cpu" gives ",cpu" because row 0 keeps an empty slot. Ticking row 0's
            // firewall likewise gives "1,".
            table.getTable().setValueAt("cpu", 1, 0);
            assertEquals(",cpu", model.getParamValue("SI_NAMES"));
            table.getTable().setValueAt(Boolean.TRUE, 0, 2);
            assertEquals("1,", model.getParamValue("SI_FIREWALL_EN"));

            table.getTable().setSelectedRow(0);
            // Removing row 0 drops its slot from every list. NUM_SI goes from 2 to 1, SI_NAMES
            // from ",cpu" to "cpu", and SI_FIREWALL_EN from "1," to "".
            table.getRemoveButton().doClick();
            assertEquals("1", model.getParamValue("NUM_SI"));
            assertEquals("cpu", model.getParamValue("SI_NAMES"));
            assertEquals("", model.getParamValue("SI_FIREWALL_EN"));
        });
    }

    @Test
    void masterTableOffersSvipWhenTheDeviceHasSvipSlaves() throws Exception {
        HACGCJModel model = model();
        model.setParamValue("NUM_MI", "1");
        Map<String, BusInterface> bifs = new HashMap<String, BusInterface>();
        bifs.put("M00_AXI", bif("M00_AXI", "pl"));
        // Unlike the slave test's empty set, the device component types here include SVIP_NSU_2.
        AxiNocWidget widget = new AxiNocWidget(model, EnumSet.of(NocComponentTypeDef.SVIP_NSU_2), false);
        SwingUtilities.invokeAndWait(() -> {
            AxiNocBifTable table = new AxiNocBifTable(widget, "Master", model, "MI", "M%02d_AXI",
                    AxiNocBifTable.STYLE.AXI_MI_TABLE, PAResourceAtoD.AxiNocBifTable_SPINNER, true);
            table.updateTable(bifs);
            // The editor component for row 0 column 1 is fetched directly, without starting an
            // edit. Its items are then scanned for the text "SVIP".
            JComboBox<?> connectedTo = (JComboBox<?>) table.getTable().getCellEditor(0, 1).getTableCellEditorComponent(
                    table.getTable(), null, false, 0, 1);
            boolean svip = false;
            for (int i = 0; i < connectedTo.getItemCount(); i++) {
                svip |= "SVIP".equals(connectedTo.getItemAt(i).toString());
            }
            assertTrue(svip);
        });
    }

    /** Opens Flow > Customize IP... on a NoC instance with the ports, NUM_SI counting them. */
    private static Dialog openNoc(MainWindow window, String name, boolean requiresLicense, String... ports) throws Exception {
        // The handles come back in an array. By the keys set on them, index 0 answers instance
        // calls, 1 IP data, 2 the customiser and 3 its GUI data.
        long[] noc = CustomizeCoreDialogTest.instance(name);
        // The default of 0L makes Engine.get return the VLNV handle if one is stubbed and handle 0
        // if not, and the name is set on whichever is returned.
        Engine.set(Engine.get(noc[1], "IPData_getVLNV", 0L), "VLNV_getName", "axi_noc");
        Engine.set(noc[1], "IPData_requiresLicense", requiresLicense);
        List<Long> bifs = new ArrayList<>();
        for (String port : ports) {
            bifs.add(bif(port, "pl").getCPtr());
        }
        Engine.set(noc[0], "IPInst_getHIPParameterizableInterfaces", bifs);
        Engine.set(noc[3], "HACGCGuiData_getParams", List.of(CustomizeCoreDialogTest.guiParam("NUM_SI")));
        HACGCCustomizer customizer = new HACGCCustomizer(noc[2], false);
        // NUM_SI is set to the number of ports passed, so the count matches the interfaces listed
        // above.
        customizer.setParamValue("NUM_SI", String.valueOf(ports.length));
        customizer.setParamValue("NUM_CLKS", "1");
        return CustomizeCoreDialogTest.open(window, name);
    }

    /** Flow > Customize IP... on a NoC IP shows the port table in the place of its port count. */
    @Test
    void theCustomiseDialogOfANocShowsItsPortTable() throws Exception {
        Dialog dlg = openNoc(MenuDriver.start(), "axi_noc_0", false, "S00_AXI", "S01_AXI");

        AxiNocBifTable table = MenuDriver.find(dlg, AxiNocBifTable.class, t -> true);
        // The rows are expected in the order the ports were passed.
        assertEquals(List.of("S00_AXI", "S01_AXI"), List.of(table.getTable().getValueAt(0, 0), table.getTable().getValueAt(1, 0)));
        SwingUtilities.invokeAndWait(dlg::dispose);
    }

    /** Without the IP licence, neither the spinner nor Add and Remove change the port count. */
    @Test
    void withoutALicenceThePortCountMayNotBeChanged() throws Exception {
        Dialog dlg = openNoc(MenuDriver.start(), "axi_noc_1", true, "S00_AXI");

        AxiNocBifTable table = MenuDriver.find(dlg, AxiNocBifTable.class, t -> true);
        // With the licence required, the spinner and both buttons are all expected to be disabled.
        assertEquals(List.of(false, false, false),
                List.of(table.m_spinner.isEnabled(), table.getAddButton().isEnabled(), table.getRemoveButton().isEnabled()));
        SwingUtilities.invokeAndWait(dlg::dispose);
    }
}
