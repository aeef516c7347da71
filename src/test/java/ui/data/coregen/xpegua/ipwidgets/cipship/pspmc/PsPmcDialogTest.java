/*
 * Drives the PS PMC dialog from the Tools menu against fake engine handles. open has the IP
 * manager find both the parent instance and its PS PMC child, gives the parent a customizer
 * holding PS_PMC_CONFIG and the child a rule-check customizer, then confirms the first dialog and
 * returns the PS PMC one. The tests check the page list, that a checkbox reaches the child's
 * customizer and OK writes the parent's config, that an existing config is read in, and that the
 * diagram's Tamper block selects its page. Each test calls open itself.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.w3c.dom.events.DocumentEvent;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.customizerjni.HACGCCustomizer;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.project.Project;
import ui.utils.svg.SVGCanvasBD;
import ui.views.FloorplanDriver;

/** Tools > Configure PS PMC... opens the PS PMC dialog of the instance named. */
class PsPmcDialogTest {
    /**
     * The parent's customizer, kept so the config OK writes can be read back.
     */
    private long m_parentCustomizer;
    /**
     * The PS PMC instance's customizer, where page changes land.
     */
    private long m_drc;
    /**
     * The config the parent answers with; empty unless a test sets it before open.
     */
    private String m_config = "";

    /** A design with the PS PMC instance versal_cips_0/pspmc_0; @return its dialog, open. */
    private Dialog open() throws Exception {
        MainWindow window = MenuDriver.start();
        long ipMgr = Project.getCurrentProject().getIPMgr().getCPtr();
        long parent = Engine.newHandle();
        long psPmc = Engine.newHandle();
        m_parentCustomizer = Engine.newHandle();
        m_drc = Engine.newHandle();
        // The engine key carries the looked-up name after the function name, so each instance path
        // gets its own answer.
        Engine.set(ipMgr, "IPMgr_findIPInstByName versal_cips_0", parent);
        Engine.set(ipMgr, "IPMgr_findIPInstByName versal_cips_0/pspmc_0", psPmc);
        Engine.set(parent, "IPInst_getCustomizer", m_parentCustomizer);
        Engine.set(m_parentCustomizer, "HACGCCustomizer_getParamValue PS_PMC_CONFIG", m_config);
        Engine.set(psPmc, "IPInst_getCustomizer", m_drc);
        long ipData = Engine.newHandle();
        long vlnv = Engine.newHandle();
        Engine.set(psPmc, "IPInst_getIPData", ipData);
        Engine.set(ipData, "IPData_getVLNV", vlnv);
        Engine.set(vlnv, "VLNV_getName", "pspmc");
        // Answers the dialog asks for while it builds its pages: one SLR count, a measurement
        // count of 0, and an enabled IRQ LPD parameter.
        Engine.set(m_drc, "HACGCPSPMCCustomDRCModel_guiGetSlrCount", 1);
        Engine.set(m_drc, "HACGCCustomizer_getParamValue SMON_MEASUREMENT_COUNT", "0");
        Engine.set(0, "PSPMCParameters_getIrqLpdEnable", "PS_IRQ_LPD");
        Engine.set(m_drc, "HACGCPSPMCCustomDRCModel_getParamInfo ENABLED PS_IRQ_LPD", "1");

        // clickLater because the menu opens a modal dialog that would block a waiting call; the
        // test thread then waits for it and presses OK.
        MenuDriver.clickLater(window, "Tools", "Configure PS PMC...");
        FloorplanDriver.press(MenuDriver.dialog("Configure PS PMC"), "OK");
        // The second dialog's title starts with PS PMC and the instance path.
        return MenuDriver.dialog("PS PMC versal_cips_0/pspmc_0");
    }

    @SuppressWarnings("unchecked")
    private static JList<SubcoreBasePage> navigator(Dialog dialog) {
        // The page list is found by its component name.
        return FloorplanDriver.find(dialog, JList.class, l -> "PsPmcNavigatorList".equals(l.getName()));
    }

    @Test
    void pagesAreListedAChangeReachesTheRuleCheckModelAndOkWritesTheParent() throws Exception {
        Dialog dialog = open();
        SwingUtilities.invokeAndWait(() -> {
            JList<SubcoreBasePage> pages = navigator(dialog);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < pages.getModel().getSize(); i++) {
                names.add(pages.getModel().getElementAt(i).getPageName());
            }
            assertEquals(List.of("Block Diagram", "Boot Mode", "Peripherals", "IO", "Debug", "Clocking", "XilSEM Library",
                    "Sysmon", "Device Security", "Tamper", "PS PL Interfaces", "NoC Interfaces", "Interrupts & Errors",
                    "Power"), names);
            // Selecting a page by its index in the name list shows it, so its checkbox can be
            // found by name.
            pages.setSelectedIndex(names.indexOf("Interrupts & Errors"));
            FloorplanDriver.find(dialog, JCheckBox.class, c -> "PsPmcInterruptsPage_IRQ_LPD".equals(c.getName())).doClick();
            // Clicking the checkbox should write true to the child's customizer.
            assertEquals("true", Engine.get(m_drc, "HACGCCustomizer_getParamValue PS_IRQ_LPD", ""));
        });
        FloorplanDriver.press(dialog, "OK");
        // OK should write the child's change into the parent's config as the name followed by its
        // value in braces.
        assertEquals("PS_IRQ_LPD {true}", new HACGCCustomizer(m_parentCustomizer, false).getParamValue("PS_PMC_CONFIG"));
    }

    /** The instance's PS_PMC_CONFIG is read, pair by pair, into the PS PMC as the dialog opens. */
    @Test
    void theInstancesConfigurationIsReadIntoThePsPmc() throws Exception {
        // Set before open so the parent answers with it; the second pair's value holds nested
        // braces.
        m_config = "PS_IRQ_LPD {true} PS_MIO0 {{AUX_IO 0} {DIRECTION in}}";
        Dialog dialog = open();
        // Only the outer braces of each value are removed, so PS_MIO0 keeps its inner ones.
        assertEquals("{AUX_IO 0} {DIRECTION in}", new HACGCCustomizer(m_drc, false).getParamValue("PS_MIO0"));
        SwingUtilities.invokeAndWait(() -> {
            JList<SubcoreBasePage> pages = navigator(dialog);
            for (int i = 0; i < pages.getModel().getSize(); i++) {
                if (pages.getModel().getElementAt(i).getPageName().equals("Interrupts & Errors")) {
                    pages.setSelectedIndex(i);
                }
            }
            // The value true read from the config should show as a ticked checkbox.
            assertTrue(FloorplanDriver.find(dialog, JCheckBox.class, c -> "PsPmcInterruptsPage_IRQ_LPD".equals(c.getName())).isSelected());
            dialog.dispose();
        });
    }

    /** The diagram's Tamper block opens the Tamper page. */
    @Test
    void tamperBlockOpensTheTamperPage() throws Exception {
        Dialog dialog = open();
        SVGDocument[] doc = new SVGDocument[1];
        SwingUtilities.invokeAndWait(() -> doc[0] = FloorplanDriver.find(dialog, SVGCanvasBD.class, c -> true).getSVGDocument());
        // A DOM mouse event is created and dispatched on the TAMPER element, as a click on the
        // canvas would.
        Event click = ((DocumentEvent) doc[0]).createEvent("MouseEvents");
        click.initEvent("click", true, true);
        ((EventTarget) doc[0].getElementById("TAMPER")).dispatchEvent(click);
        // An empty task flushes work the click queued on the event thread before the selection is
        // checked.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("Tamper", navigator(dialog).getSelectedValue().getPageName());
            dialog.dispose();
        });
    }
}
