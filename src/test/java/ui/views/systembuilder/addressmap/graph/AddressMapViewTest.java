/*
 * Opens the address map through the System menu and stubs the engine with one address network
 * holding one master segment. It then clicks Generate and waits for the engine to evaluate the
 * segment query and for the button to go away. Next it paints the graph into an image and checks
 * for drawn pixels where the addresses and range belong. Last, it sends the view an event and
 * expects a stale banner with its message and a Refresh button.
 */
package ui.views.systembuilder.addressmap.graph;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.yworks.yfiles.view.GraphComponent;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.frmwork.event.HEvent;
import ui.views.PAViews;
import ui.views.StaleBanner;
import ui.views.systembuilder.SystemTab;

class AddressMapViewTest {

    @Test
    void generateRunsTheTaskAndAnAddressEventMarksTheMapStale() throws Exception {
        MainWindow window = MenuDriver.start();
        // The click is queued, so the view is polled for below instead of being read at once.
        MenuDriver.clickLater(window, "System", "Address Map");
        AtomicReference<AddressMapView> view = new AtomicReference<>();
        MenuDriver.waitFor(() -> {
            try {
                // The view is read on the event thread; a checked exception from invokeAndWait is
                // rethrown unchecked so the poll lambda can stay a plain boolean supplier.
                SwingUtilities.invokeAndWait(() -> view.set((AddressMapView)
                    ((SystemTab) window.getActiveProjectTab()).getWorkspace().getView(PAViews.ADDRESS_MAP.getName())));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return view.get() != null;
        });

        // The engine reports one address network with one master segment.
        SystemTab tab = (SystemTab) window.getActiveProjectTab();
        // Stubbed chain: manager to networks list to network to external paths to master to
        // segments list to one segment carrying its offset, high address and range strings.
        long mgr = tab.getSystem().getAddrNetworkMgr().getCPtr();
        long networks = Engine.newHandle();
        long network = Engine.newHandle();
        long paths = Engine.newHandle();
        long master = Engine.newHandle();
        long segments = Engine.newHandle();
        long segment = Engine.newHandle();
        Engine.set(mgr, "RSBAddrNetworkMgr_getAddrNetworks", networks);
        Engine.elements(networks).add(network);
        Engine.set(network, "RSBAddrNetwork_getExternalPaths", paths);
        Engine.elements(paths).add(master);
        Engine.set(master, "RSBAddrPathMaster_getMasterSegments", segments);
        Engine.elements(segments).add(segment);
        Engine.set(segment, "RSBAddrSegment_getOffset", "0x4000_0000");
        Engine.set(segment, "RSBAddrSegment_getHighAddress", "0x4000_FFFF");
        Engine.set(segment, "RSBAddrSegment_getRange", "64K");

        JButton generate = MenuDriver.find(view.get(), JButton.class, b -> "Generate".equals(b.getText()));
        MenuDriver.waitFor(generate::isShowing);
        // The click is queued so that the test thread stays free to poll for the evaluated command
        // and for the button to stop showing.
        SwingUtilities.invokeLater(generate::doClick);
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().contains("get_bd_addr_segs"));
        MenuDriver.waitFor(() -> !generate.isShowing());

        // The cell is drawn with its base and high addresses on its left and its range on its right.
        BufferedImage image = new BufferedImage(500, 200, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            GraphComponent graph = MenuDriver.find(view.get(), GraphComponent.class, g -> true);
            graph.setSize(500, 200);
            Graphics2D gfx = image.createGraphics();
            graph.paint(gfx);
            gfx.dispose();
        });
        // Left pixel band x 0 to 115: base address at y 40 to 65, high address at y 72 to 90;
        // range at x 285 to 400, y 35 to 55.
        assertTrue(hasInk(image, 0, 115, 40, 65), "base address");
        assertTrue(hasInk(image, 0, 115, 72, 90), "high address");
        assertTrue(hasInk(image, 285, 400, 35, 55), "range");

        // The event, with id 247 and the current project, is handled directly on the event thread,
        // and the banner is looked up afterwards.
        SwingUtilities.invokeAndWait(() -> view.get().handleEvent(new HEvent(247, window.getActiveProjectTab().getProject())));
        StaleBanner banner = MenuDriver.find(view.get(), StaleBanner.class, b -> b.isShowing());
        assertNotNull(banner);
        assertNotNull(MenuDriver.find(banner, JLabel.class, l -> "Address Map is out-of-date.".equals(l.getText())));
        assertNotNull(MenuDriver.find(banner, JButton.class, b -> "Refresh".equals(b.getText())));
    }

    /**
     * Scans x in [x0, x1) and y in [y0, y1), comparing each pixel with the bottom-right pixel
     * (499, 199) taken as background, and returns true at the first difference; an empty range
     * such as x0 == x1 returns false. Needs an image at least 500 by 200.
     */
    private static boolean hasInk(BufferedImage image, int x0, int x1, int y0, int y1) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (image.getRGB(x, y) != image.getRGB(499, 199)) {
                    return true;
                }
            }
        }
        return false;
    }
}
