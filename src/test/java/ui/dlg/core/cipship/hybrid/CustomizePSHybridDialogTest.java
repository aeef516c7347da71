/*
 * Opens the PS wizard dialog through Tools > Configure PS Wizard... and checks its tabs, pages,
 * sub-core buttons and the parameters OK writes. prepare starts the program and, on the IP
 * manager's handle, attaches an instance for ps_wizard_0 plus one instance per sub-core with its
 * customiser, IP data and VLNV name. openPrepared clicks the menu item, confirms the selection
 * dialog and waits for the wizard. Tests that need extra engine values set them between the two
 * calls. They read written values back through a customiser on the parent's handle. The after-each
 * step switches the Perseus parameter off, clears both system properties and resets the runner,
 * because all of these are global.
 */
package ui.dlg.core.cipship.hybrid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.customizerjni.HACGCCustomizer;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.HACGCEditComboBox;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.perseus.PerseusTestRunner;
import ui.dlg.core.CustomizeCoreDialogTest;
import ui.project.Project;
import ui.views.FloorplanDriver;

/** Tools > Configure PS Wizard... opens the PS wizard dialog of the instance named. */
public class CustomizePSHybridDialogTest {
    /** The customiser of ps_wizard_0 and of each sub-core, by its configuration parameter. */
    public static long ms_parentCustomizer;
    /**
     * Filled by prepare and public for other tests. Entries from earlier calls stay, and a
     * parameter used again has its entry replaced.
     */
    public static final Map<String, Long> CUSTOMIZERS = new HashMap<>();

    @TempDir
    Path dir;

    @AfterEach
    void perseusOff() {
        // ParamMgr is shared, so the Perseus switch is put back to "false" for later tests.
        ParamMgr.sharedInstance().registerStringParam("ps.enablePerseus", "false", "");
        System.clearProperty("ps_wizard.enableMmi");
        System.clearProperty("ps.perseusTestFile");
        PerseusTestRunner.reset();
    }

    /** Opens the dialog of ps_wizard_0 with the sub-cores, as {@link #prepare} gives them. */
    public static Dialog open(String... subcores) throws Exception {
        // The sub-cores come in pairs of configuration parameter and IP name.
        prepare(subcores);
        return openPrepared();
    }

    /**
     * Starts the program with ps_wizard_0, whose sub-cores are given as configuration parameter
     * and IP name, in turn; the sub-core instance is named after its parameter in lower case.
     */
    public static void prepare(String... subcores) throws Exception {
        MenuDriver.start();
        long ipMgr = Project.getCurrentProject().getIPMgr().getCPtr();
        long parent = Engine.newHandle();
        // Each prepare makes a new parent customiser, replacing the one an earlier test used.
        ms_parentCustomizer = Engine.newHandle();
        Engine.set(ipMgr, "IPMgr_findIPInstByName ps_wizard_0", parent);
        Engine.set(parent, "IPInst_getCustomizer", ms_parentCustomizer);
        ArrayList<Object> params = new ArrayList<>();
        // Steps in pairs, so an odd number of arguments indexes past the end of the array. For
        // example, ("CPM5_CONFIG", "cpm5") creates instance ps_wizard_0/cpm5_config, whose VLNV
        // name is cpm5.
        for (int i = 0; i < subcores.length; i += 2) {
            params.add(subcores[i]);
            // The parent's configuration parameters alternate between a name and its value, which
            // starts empty here.
            params.add("");
            long inst = Engine.newHandle();
            long customizer = Engine.newHandle();
            long ipData = Engine.newHandle();
            long vlnv = Engine.newHandle();
            Engine.set(ipMgr, "IPMgr_findIPInstByName ps_wizard_0/" + subcores[i].toLowerCase(), inst);
            Engine.set(inst, "IPInst_getCustomizer", customizer);
            Engine.set(customizer, "HACGCCustomizer_getComponent", Engine.newHandle());
            Engine.set(inst, "IPInst_getIPData", ipData);
            Engine.set(ipData, "IPData_getVLNV", vlnv);
            Engine.set(vlnv, "VLNV_getName", subcores[i + 1]);
            // Keyed by the parameter as given, not by its lower-case instance name.
            CUSTOMIZERS.put(subcores[i], customizer);
        }
        // Set after the loop so the list holds every sub-core's pair.
        Engine.set(parent, "IPInst_getConfigParams", params);
    }

    /** Opens the dialog of ps_wizard_0 from the Tools menu. */
    public static Dialog openPrepared() throws Exception {
        MainWindow window = MenuDriver.start();
        MenuDriver.clickLater(window, "Tools", "Configure PS Wizard...");
        // Confirms the instance choice in the selection dialog before the wizard itself opens.
        FloorplanDriver.press(MenuDriver.dialog("Configure PS Wizard"), "OK");
        return MenuDriver.dialog("PS Wizard ps_wizard_0");
    }

    @Test
    void slrTabsGetTheirPagesAnotherSubcoreItsButtonAndOkWritesEachSlrsParameter() throws Exception {
        // Sets, on handle 0, the parameter name the NoC page uses.
        Engine.set(0, "PSParameters_getPmcToNoC", "PMC_TO_NOC");
        // Two ps_wizard sub-cores become the SLR 0 and SLR 1 tabs, and cpm5 gets a tab of its own.
        prepare("PS_PMC_CONFIG", "ps_wizard", "PS_PMC_CONFIG_SLR1", "ps_wizard", "CPM5_CONFIG", "cpm5");
        // Marks PMC_TO_NOC enabled in SLR 1's customiser, so its check box can be used.
        Engine.set(CUSTOMIZERS.get("PS_PMC_CONFIG_SLR1"), "HACGCPSPMCCustomDRCModel_getParamInfo ENABLED PMC_TO_NOC", "1");
        Dialog dialog = openPrepared();
        SwingUtilities.invokeAndWait(() -> {
            JTabbedPane tabs = FloorplanDriver.find(dialog, JTabbedPane.class, t -> true);
            assertEquals(List.of("SLR 0", "SLR 1", "cpm5"),
                    List.of(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2)));
            assertNotNull(FloorplanDriver.find((PSSlrPanel) tabs.getComponentAt(0), JList.class, l -> true));
            assertNotNull(FloorplanDriver.find(dialog, JLabel.class, l -> "Click to configure cpm5".equals(l.getText())));
            PSSlrPanel slr1 = (PSSlrPanel) tabs.getComponentAt(1);
            // SLR 1 builds exactly these four pages, in this order.
            assertEquals(List.of("Block Diagram", "Device Security", "NoC", "Tamper"), names(slr1.getPageList()));
            slr1.setCurrentPage("NoC");
            // The click ticks the box, so after OK SLR 1's parameter reads "PMC_TO_NOC {true}",
            // while SLR 0's value stays the empty string prepare gave it.
            FloorplanDriver.find(slr1, JCheckBox.class, c -> "PSNocPage_PMC_TO_NOC".equals(c.getName())).doClick();
        });
        FloorplanDriver.press(dialog, "OK");
        HACGCCustomizer hip = new HACGCCustomizer(ms_parentCustomizer, false);
        assertEquals("PMC_TO_NOC {true}", hip.getParamValue("PS_PMC_CONFIG_SLR1"));
        assertEquals("", hip.getParamValue("PS_PMC_CONFIG"));
    }

    /** A sub-core's button opens an unlicensed sub-core with the licence line, OK and its parameters disabled. */
    @Test
    void anUnlicensedSubcoreCannotBeChanged() throws Exception {
        prepare("PS_PMC_CONFIG", "ps_wizard", "CPM5_CONFIG", "cpm5");
        long customizer = CUSTOMIZERS.get("CPM5_CONFIG"), gui = Engine.newHandle(), page = Engine.newHandle();
        // Looks up the instance prepare registered under the lower-cased name; 0L is the fallback.
        long inst = Engine.get(Project.getCurrentProject().getIPMgr().getCPtr(), "IPMgr_findIPInstByName ps_wizard_0/cpm5_config", 0L);
        Engine.set(Engine.get(inst, "IPInst_getIPData", 0L), "IPData_requiresLicense", true);
        Engine.set(customizer, "HACGCCustomizer_getGuiData", gui);
        Engine.set(gui, "HACGCGuiData_getPages", List.of(page));
        // The sub-core's GUI has one page with one parameter, MODE.
        Engine.set(page, "HACGCGuiData_getParams", List.of(CustomizeCoreDialogTest.guiParam("MODE")));
        Dialog dialog = openPrepared();
        JButton open = FloorplanDriver.find(dialog, JButton.class, b -> "cpm5".equals(b.getText()));
        // Posted for later because the re-customize dialog it opens is modal.
        SwingUtilities.invokeLater(open::doClick);
        Dialog subcore = MenuDriver.dialog("Re-customize IP");
        // The licence message is waited for, since the sub-core dialog fills in after it opens.
        MenuDriver.waitFor(() -> FloorplanDriver.find(subcore, JLabel.class, l -> l.getText().contains("IP license not found")) != null);
        assertFalse(FloorplanDriver.find(subcore, JButton.class, b -> "OK".equals(b.getText())).isEnabled());
        assertFalse(FloorplanDriver.find(subcore, HACGCEditComboBox.class, c -> true).isEnabled());
        SwingUtilities.invokeAndWait(() -> {
            // Both dialogs are disposed directly, so no reply is given to either.
            subcore.dispose();
            dialog.dispose();
        });
    }

    /**
     * The panel lists the pages it builds: Device Security for the PS wizard with its MMI
     * sub-core (switched on at start), XilSEM and no CMN page for a PS11.
     */
    @Test
    void thePanelListsThePagesItBuilds() throws Exception {
        prepare("PS_PMC_CONFIG", "ps11");
        // Sets the Sysmon measurement count the PS11 panel reads.
        Engine.set(CUSTOMIZERS.get("PS_PMC_CONFIG"), "HACGCCustomizer_getParamValue SMON_MEASUREMENT_COUNT", "0");
        Dialog ps11 = openPrepared();
        SwingUtilities.invokeAndWait(() -> {
            // The PS11 gets XilSEM Library and Sysmon pages and no CMN page.
            assertEquals(List.of("Boot Mode", "Peripherals", "IO", "Debug", "Clocking", "XilSEM Library", "Sysmon",
                    "PS PL Interfaces", "PS NoC Interfaces", "Interrupts"),
                    names(FloorplanDriver.find(ps11, CustomizePSHybridPanel.class, p -> true).getPages()));
            ps11.dispose();
        });
        // The MMI sub-core is switched on before the panel is built; the after-each step clears
        // the switch again.
        System.setProperty("ps_wizard.enableMmi", "true");
        Dialog dialog = open("PS_PMC_CONFIG", "ps_wizard", "MMI_CONFIG", "mmi");
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(List.of("Boot Mode", "Peripherals", "IO", "Clocking", "Device Security", "PS PL Interfaces",
                    "NoC", "PCIE Controller 0", "PCIE Controller 1", "DPDC Configuration"),
                    names(FloorplanDriver.find(dialog, CustomizePSHybridPanel.class, p -> true).getPages()));
            dialog.dispose();
        });
    }

    /**
     * The PSX wizard with its MMI sub-core (switched on at start) opens with its MMI pages; a
     * peripheral chosen there writes the MMI configuration, and its page stays shown through the
     * panel's update.
     */
    @Test
    void psxWizardOpensWithItsMmiPages() throws Exception {
        System.setProperty("ps_wizard.enableMmi", "true");
        Dialog dialog = open("PS_PMC_CONFIG", "psx_wizard", "MMI_CONFIG", "mmi");
        CustomizePSHybridPanel panel = FloorplanDriver.find(dialog, CustomizePSHybridPanel.class, p -> true);
        SwingUtilities.invokeAndWait(() -> {
            // containsAll allows the panel to build further pages besides these three.
            assertTrue(names(panel.getPages()).containsAll(List.of("MMI Peripherals", "GPU Configuration", "DPDC Configuration")));
            panel.showPage("MMI Peripherals", null);
            // Ticks row 1, column 2 of the showing sub-core table; after OK this gives MMI_CONFIG
            // the value "MDB5_GT {PCIe0_x4}".
            FloorplanDriver.find(dialog, SubcoreTable.class, t -> t.isShowing()).setValueAt(Boolean.TRUE, 1, 2);
        });
        // A separate pass checks that the page is still showing once the events from the edit have
        // run.
        SwingUtilities.invokeAndWait(() -> assertTrue(panel.getPage("MMI Peripherals").isShowing()));
        FloorplanDriver.press(dialog, "OK");
        assertEquals("MDB5_GT {PCIe0_x4}", new HACGCCustomizer(ms_parentCustomizer, false).getParamValue("MMI_CONFIG"));
    }

    /** With its parameter on, each opening of the PS panel runs the next GUI test of the file named at start. */
    @Test
    void perseusHookRunsOneTestPerOpening() throws Exception {
        Path file = dir.resolve("tests.xml");
        // The file holds three tests, but only two openings follow, so the third never runs.
        Files.writeString(file, "<perseus>\n"
                + " <test id=\"1\" name=\"first\" expectedResult=\"PASS\"></test>\n"
                + " <test id=\"2\" name=\"second\" expectedResult=\"PASS\"></test>\n"
                + " <test id=\"3\" name=\"third\" expectedResult=\"PASS\"></test>\n"
                + "</perseus>\n");
        // The file and the switch must both be set before any panel opens.
        System.setProperty("ps.perseusTestFile", file.toString());
        ParamMgr.sharedInstance().registerStringParam("ps.enablePerseus", "true", "");
        for (int opening = 1; opening <= 2; opening++) {
            Dialog dialog = open("PS_PMC_CONFIG", "ps_wizard");
            // The counter equals the number of openings so far: 1, then 2.
            assertEquals(opening, PerseusTestRunner.m_counter);
            // Cancel closes the dialog, so the next opening builds a new one.
            FloorplanDriver.press(dialog, "Cancel");
        }
        // The second opening runs the test with id 2.
        assertEquals(true, PerseusTestRunner.getResult().contains("Running Test ID: 2"));
    }

    /**
     * Page names in the order the list holds the pages.
     */
    private static List<String> names(List<SubcoreBasePage> pages) {
        List<String> names = new ArrayList<>();
        for (SubcoreBasePage page : pages) {
            names.add(page.getPageName());
        }
        return names;
    }
}
