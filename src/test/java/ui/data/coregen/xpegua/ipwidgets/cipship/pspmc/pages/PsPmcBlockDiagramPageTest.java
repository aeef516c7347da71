/*
 * Checks the PS PMC block diagram page of a two-SLR model. Stubbed parameter values and error
 * messages must appear as styles on the matching SVG elements of the first SLR's diagram. A click
 * on an element of the second SLR's diagram must reach the listener. On the event thread the page
 * gets a page list holding itself and an interrupts page, and it is refreshed before the listener
 * is added.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.name;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.set;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.w3c.dom.events.DocumentEvent;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcBDListener;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;

class PsPmcBlockDiagramPageTest {

    @Test
    void diagramsAreColouredFromParametersAndErrorsAndABlockClickOpensItsPage() throws Exception {
        // Maps the getter to PS_IRQ_LPD on engine handle 0 before any model or page exists, so the
        // error message stubbed below is held by the parameter that getter names.
        name("getIrqLpdEnable", "PS_IRQ_LPD");
        PsPmcDataModel dataModel = dataModel("versal_cips_ps_pmc", 2);
        set(dataModel, "VALUE", "PS_ADMA_CH3_ENABLE", "1");
        set(dataModel, "ERRMSG", "PS_IRQ_LPD", "IRQ LPD conflicts with the PL");
        List<String> shown = new ArrayList<>();
        PsPmcBlockDiagramPage[] page = new PsPmcBlockDiagramPage[1];
        SwingUtilities.invokeAndWait(() -> {
            page[0] = new PsPmcBlockDiagramPage("Block Diagram", dataModel);
            ArrayList<SubcoreBasePage> pages = new ArrayList<>();
            pages.add(page[0]);
            pages.add(new PsPmcInterruptsPage("Interrupts & Errors", dataModel));
            page[0].setPageList(pages);
            // The refresh comes after setPageList, so it runs with both pages known; an empty list
            // is passed.
            page[0].refreshPage(new ArrayList<String>());
            page[0].addBDListener(new PsPmcBDListener() {
                public void showPage(String pageName, String nodeName) {
                    shown.add(pageName + "/" + nodeName);
                }

                public void showPage(String pageName, String nodeName, int slrNumber) {
                    shown.add(pageName + "/" + nodeName + "/" + slrNumber);
                }
            });
        });
        // The test expects one scroll pane per SLR of the two in the model, in SLR order: index 0
        // is SLR 0.
        assertEquals(2, page[0].m_svgScrollPaneList.size());
        SVGDocument slr0 = page[0].m_svgScrollPaneList.get(0).getCanvas().getSVGDocument();
        // The ADMA fill follows the enabled channel value and the INTERRUPTS stroke follows the
        // stubbed error message. BOOT_MODE has nothing stubbed and is expected to carry a
        // different stroke.
        assertTrue(slr0.getElementById("ADMA").getAttribute("style").contains("fill:#31b14f"));
        assertTrue(slr0.getElementById("INTERRUPTS").getAttribute("style").contains("stroke:#ff0000"));
        assertTrue(slr0.getElementById("BOOT_MODE").getAttribute("style").contains("stroke:#006aef"));

        SVGDocument slr1 = page[0].m_svgScrollPaneList.get(1).getCanvas().getSVGDocument();
        Event click = ((DocumentEvent) slr1).createEvent("MouseEvents");
        click.initEvent("click", true, true);
        ((EventTarget) slr1.getElementById("TAMPER")).dispatchEvent(click);
        SwingUtilities.invokeAndWait(() -> { });
        // Each overload records a different string, and the three-argument one would have added
        // "/1". The bare "Tamper/TAMPER" therefore shows that the click on SLR 1 arrived through
        // the two-argument call.
        assertEquals(List.of("Tamper/TAMPER"), shown);
    }
}
