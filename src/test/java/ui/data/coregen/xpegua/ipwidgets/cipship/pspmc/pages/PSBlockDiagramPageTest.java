/*
 * Builds the PS wizard block diagram page for one SLR of a stubbed device on the Swing event
 * thread, then drives it through the SVG DOM. The first test dispatches a synthetic click on a
 * diagram element and checks what reaches a listener that overrides only the two-argument
 * showPage. The second test asks for the last of six SLRs and expects the page to build with no
 * diagram panes.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;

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
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.PSBlockDiagramPage;

/** A block click on an SLR's PS wizard diagram reaches a listener that shows pages by name only. */
class PSBlockDiagramPageTest {

    @Test
    void blockClickReachesAListenerOfPageNames() throws Exception {
        PsPmcDataModel dataModel = dataModel("ps_wizard", 2);
        List<String> shown = new ArrayList<>();
        PSBlockDiagramPage[] page = new PSBlockDiagramPage[1];
        // The page is built and its listener registered on the event thread. The one-element array
        // carries the page out of the lambda, which may only capture effectively final locals.
        SwingUtilities.invokeAndWait(() -> {
            page[0] = new PSBlockDiagramPage("Block Diagram", dataModel, 1);
            page[0].addBDListener(new PsPmcBDListener() {
                public void showPage(String pageName, String nodeName) {
                    shown.add(pageName + "/" + nodeName);
                }
            });
        });
        SVGDocument slr1 = page[0].m_svgScrollPaneList.get(0).getCanvas().getSVGDocument();
        Event click = ((DocumentEvent) slr1).createEvent("MouseEvents");
        click.initEvent("click", true, true);
        ((EventTarget) slr1.getElementById("TAMPER")).dispatchEvent(click);
        // An empty task queued behind the click returns only after any work the click posted to
        // the event thread has run, so the assertion sees the listener's call.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(List.of("Tamper/TAMPER"), shown);
    }

    @Test
    void anSlrWithoutADiagramStillBuildsItsPage() throws Exception {
        PsPmcDataModel dataModel = dataModel("ps_wizard", 6);
        PSBlockDiagramPage[] page = new PSBlockDiagramPage[1];
        SwingUtilities.invokeAndWait(() -> page[0] = new PSBlockDiagramPage("Block Diagram", dataModel, 5));
        assertTrue(page[0].m_svgScrollPaneList.isEmpty());
    }
}
