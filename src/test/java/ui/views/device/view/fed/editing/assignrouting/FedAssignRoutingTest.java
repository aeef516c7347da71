/*
 * Tests assign routing mode on the device view's editor through the shared floorplan tab.
 * enterOnNet records values on fresh engine handles for a net, its routed steps and a step's
 * neighbours, then selects the net, runs the enter command, accepts the load-pin dialog and waits
 * for the cockpit to show. The first test reads the cockpit's assigned and neighbours tables, adds
 * a neighbour and checks the engine line that Assign Routing evaluates. The second paints the
 * editor into an image and samples pixels for arcs. Both tests rely on enterOnNet refilling the m_
 * fields, which they read afterwards.
 */
package ui.views.device.view.fed.editing.assignrouting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.views.FloorplanDriver.click;
import static ui.views.FloorplanDriver.find;
import static ui.views.FloorplanDriver.press;
import static ui.views.FloorplanDriver.select;
import static ui.MenuDriver.waitFor;
import static ui.views.FloorplanDriver.waitForLine;
import static ui.views.FloorplanDriver.waitForWindow;

import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.device.node.Node;
import ui.data.netlist.Net;
import ui.frmwork.PACommandNames;
import ui.resource.RDIResource;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.device.view.fed.editor.FedEditor;
import ui.views.device.view.fed.view.DeviceView;

class FedAssignRoutingTest {

    private static FloorplanTab ms_tab;

    @BeforeAll
    static void start() throws Exception {
        ms_tab = FloorplanDriver.start();
    }

    /** @return a route step on a new node with the bounds, or a gap when there are none. */
    private static long step(String name, int... bounds) {
        // Each step gets two handles, a node and a route solder pointing at it. The gap case marks
        // the solder with hasNetGap and gives its node no bounds, which is what the cockpit shows
        // as "<gap>".
        long node = Engine.newHandle(), rs = Engine.newHandle();
        Engine.set(node, "Node_getName", name);
        if (bounds.length == 0) {
            Engine.set(rs, "RouteSolder_hasNetGap", true);
        }
        else {
            Engine.set(node, "Node_getBounds", bounds);
        }
        Engine.set(rs, "RouteSolder_getNode", node);
        return rs;
    }

    /**
     * Kept as fields so the tests can build the exact evaluated line and select a neighbour's node
     * after enterOnNet returns.
     */
    private long m_a, m_gap, m_b, m_n1, m_n2;
    private Net m_net;

    /** A net routed A, gap, B, whose step B has the neighbours N1 (right of it) and N2 (below it). */
    private FedEditor enterOnNet() throws Exception {
        long routeApi = ms_tab.getRouteApi().getCPtr();
        m_net = new Net(Engine.newHandle());
        Engine.set(m_net.getCPtr(), "Net_getName", "data");
        long load = Engine.newHandle();
        Engine.set(load, "InstTerm_getName", "u7/D");
        m_a = step("A", 140, 140, 10, 10);
        m_gap = step("gap");
        m_b = step("B", 20, 20, 10, 10);
        m_n1 = step("N1", 80, 20, 10, 10);
        m_n2 = step("N2", 20, 80, 10, 10);
        // Keys are the call name, a space and the net's handle. getRouteSoldersOfNet yields only A
        // while getAllRouteSoldersOfNet yields A, gap and B, and the assigned table shows three
        // rows, so the table follows the second list.
        Engine.set(routeApi, "RouteApi_getLoadInstTerms " + m_net.getCPtr(), new long[] { load });
        Engine.set(routeApi, "RouteApi_getRouteSoldersOfNet " + m_net.getCPtr(), new long[] { m_a });
        Engine.set(routeApi, "RouteApi_getAllRouteSoldersOfNet " + m_net.getCPtr(), new long[] { m_a, m_gap, m_b });
        // Neighbours are keyed on B's handle as two groups of one step each, N1 then N2, which
        // gives the neighbours table its two rows in that order.
        Engine.set(routeApi, "RouteApi_getAllNeighborRouteSolders " + m_b, new long[][] { { m_n1 }, { m_n2 } });

        select(m_net);
        click(PACommandNames.FED_ENTER_ASSIGN_ROUTING_MODE);
        Window loadPinDialog = waitForWindow("Assign Routing");
        // The dialog holds a single combo box, so a predicate that accepts anything finds it.
        JComboBox<?> loads = find(loadPinDialog, JComboBox.class, c -> true);
        assertEquals("All loads", loads.getItemAt(0));
        assertEquals("u7/D", loads.getItemAt(1));
        press(loadPinDialog, "OK");
        DeviceView deviceView = (DeviceView) ms_tab.getWorkspace().getView(PAViews.DEVICE.getName());
        // The cockpit appears some time after OK, so the test polls for it rather than reading the
        // view at once.
        waitFor(() -> deviceView.getFedEditor().getAssignRoutingCockpitView().isShowing());
        return deviceView.getFedEditor();
    }

    private static JTable table(FedAssignRoutingCockpit cockpit, RDIResource resource) {
        return find(cockpit, JTable.class, t -> resource.getEnumName().equals(t.getName()));
    }

    @Test
    void enteringOnANetShowsTheRouteListAndTheAssignmentReachesTheEngine() throws Exception {
        FedAssignRoutingCockpit cockpit = enterOnNet().getAssignRoutingCockpitView();
        JTable assigned = table(cockpit, RDIResource.FedAssignRoutingCockpit_ASSIGNED_TABLE);
        JTable neighbors = table(cockpit, RDIResource.FedAssignRoutingCockpit_NEIGHBORS_TABLE);
        // Table reads and selection run on the event thread, and invokeAndWait hands an assertion
        // failure inside back to the test wrapped in an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(3, assigned.getRowCount());
            // Column 1 holds the step name. Rows follow the route order, so row 1 is the gap and
            // row 2 is B.
            assertEquals("<gap>", assigned.getValueAt(1, 1));
            assertEquals("B", assigned.getValueAt(2, 1));
            assertEquals(2, neighbors.getRowCount());
            // Selecting row 0 (N1) before pressing Add Neighbor appends N1 after B, as row 3.
            neighbors.setRowSelectionInterval(0, 0);
        });
        press(SwingUtilities.getWindowAncestor(cockpit), "Add Neighbor");
        SwingUtilities.invokeAndWait(() -> assertEquals("N1", assigned.getValueAt(3, 1)));
        press(SwingUtilities.getWindowAncestor(cockpit), "Assign Routing");
        // The handles appear in table order A, gap, B, N1 inside braces, after the net handle and
        // 0.
        waitForLine("RouteApi_assignRouting " + m_net.getCPtr() + " 0 {" + m_a + " " + m_gap + " " + m_b + " " + m_n1 + "}");
        waitFor(() -> !cockpit.isShowing());
    }

    @Test
    void afterAGapOnlyTheSelectedNeighbourShowsItsJoiningArc() throws Exception {
        FedEditor editor = enterOnNet();
        // N1's node handle is read back from the engine, with 0L as the default if nothing was
        // recorded.
        select(new Node(Engine.get(m_n1, "RouteSolder_getNode", 0L)));
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            // Site drawing is turned off so that only arcs and outlines mark the image. A new
            // TYPE_INT_RGB image starts with every pixel zero (black), so any non-zero pixel was
            // painted.
            editor.m_coordHolder.m_canDrawSites = false;
            Graphics2D g2D = image.createGraphics();
            editor.paint(g2D);
            g2D.dispose();
        });
        boolean isArcToN1 = false, isArcToN2 = false;
        // Row 25 passes through B (20..30) towards N1 at x 80, and column 25 runs down towards N2
        // at y 80. Samples 40..70 lie in the space between the steps, away from their outlines.
        for (int i = 40; i <= 70; i++) {
            // The mask drops the alpha byte, so only the colour decides whether a pixel was
            // painted.
            isArcToN1 |= (image.getRGB(i, 25) & 0xffffff) != 0;
            isArcToN2 |= (image.getRGB(25, i) & 0xffffff) != 0;
        }
        assertTrue(isArcToN1, "the selected neighbour keeps the arc shaped from the step after the gap");
        assertFalse(isArcToN2, "the next, unselected neighbour draws no arc where the view shows no sites");
        // Cancel closes the cockpit, so the next test can enter the mode again.
        press(SwingUtilities.getWindowAncestor(editor.getAssignRoutingCockpitView()), "Cancel");
    }
}
