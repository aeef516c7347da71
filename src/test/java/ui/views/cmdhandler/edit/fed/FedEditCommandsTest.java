/*
 * Checks the floorplan editing commands backed by the FedCmds engine object: deletes, routing, pin
 * and location edits, and the commands that ask for input in a dialog. Each step builds objects
 * from fresh engine handles, selects them, and sets the matching FedCmds permission through allow.
 * It clicks the command and, where one appears, answers the confirmation or fills the dialog. It
 * then waits for the exact FedCmds line, whose arguments are the chosen handles printed as numbers
 * and grouped in Tcl braces by kind. Permissions are set on one shared FedCmds handle and are
 * never reset, so a permission granted in one test stays in force for later ones.
 */
package ui.views.cmdhandler.edit.fed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.views.FloorplanDriver.click;
import static ui.views.FloorplanDriver.fedCmds;
import static ui.views.FloorplanDriver.find;
import static ui.views.FloorplanDriver.press;
import static ui.views.FloorplanDriver.select;
import static ui.views.FloorplanDriver.shows;
import static ui.views.FloorplanDriver.waitForLine;
import static ui.views.FloorplanDriver.waitForWindow;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.Instance;
import ui.data.device.bel.BelElement;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.bel.PlaceLocPin;
import ui.data.device.site.Site;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Net;
import ui.data.netlist.Terminal;
import ui.data.physdb.NetProxy;
import ui.data.signal.Signal;
import ui.frmwork.PACommandNames;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;

class FedEditCommandsTest {

    private static FloorplanTab ms_tab;

    @BeforeAll
    static void start() throws Exception {
        ms_tab = FloorplanDriver.start();
    }

    private static long handle(String member, String name) {
        // A new handle that answers the given name for the member, so each test object has a
        // readable name without real engine data.
        long h = Engine.newHandle();
        Engine.set(h, member, name);
        return h;
    }

    private static void allow(String question) {
        // The question is a FedCmds member name without its prefix, such as "canDeleteCells", and
        // the answer is always true.
        Engine.set(fedCmds(), "FedCmds_" + question, true);
    }

    private static Instance lut(String name) {
        Instance cell = new Instance(handle("Instance_getName", name));
        // Marks the cell as a LUT, which the LUT-specific commands need besides their own
        // permission.
        Engine.set(cell.getCPtr(), "Instance_isLUT", true);
        return cell;
    }

    /** Answers the question with the title by the button, after checking its message. */
    private static void answer(String title, String message, String button) throws Exception {
        Window question = waitForWindow(title);
        // The message is compared exactly, so the count wording ("one", "two") is part of what is
        // checked.
        assertEquals(message, find(question, JOptionPane.class, p -> true).getMessage());
        press(question, button);
    }

    private static void close(String title) throws Exception {
        Window question = waitForWindow(title);
        // A window-closing event imitates the title-bar close button, which answers the question
        // with neither Yes nor No.
        SwingUtilities.invokeAndWait(() -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    void deletesAndRouteAskThenHandTheEngineTheChosenObjects() throws Exception {
        Instance a = new Instance(handle("Instance_getName", "a")), b = new Instance(handle("Instance_getName", "b"));
        select(a, b);
        Engine.set(fedCmds(), "FedCmds_canDeleteCells", false);
        // With the permission false the delete item must not be shown for the selected cells.
        assertFalse(shows(PACommandNames.DELETE_CELLS), "hidden while the engine does not allow it");
        allow("canDeleteCells");
        click(PACommandNames.DELETE_CELLS);
        answer("Cell Deletion", "Are you sure you want to delete two cells?", "Yes");
        // Both cells go in one braced list, in selection order.
        waitForLine("FedCmds_deleteCells {" + a.getCPtr() + " " + b.getCPtr() + "}");

        Net net = new Net(handle("Net_getName", "n"));
        NetProxy proxy = new NetProxy(handle("NetProxy_getName", "np"));
        select(net, proxy);
        allow("canDeleteNets");
        allow("canDeleteNetProxies");
        click(PACommandNames.DELETE_NETS);
        // The net and the net proxy are counted together as "two nets".
        answer("Delete", "Are you sure you want to delete two nets?", "Yes");
        waitForLine("FedCmds_deleteNets {" + net.getCPtr() + "}");
        // They reach the engine as separate calls, one list per kind.
        waitForLine("FedCmds_deleteNetProxies {" + proxy.getCPtr() + "}");

        Terminal terminal = new Terminal(handle("Terminal_getName", "clk"));
        Signal port = new Signal(handle("Signal_getName", "clk"));
        Engine.set(port.getCPtr(), "Signal_getTerminal", terminal.getCPtr());
        select(port);
        allow("canDeletePorts");
        click(PACommandNames.DELETE_PORTS);
        answer("Port Delete", "Are you sure you want to delete one port?", "Yes");
        // The port is deleted through the terminal the signal reports, so the line carries the
        // terminal's handle, not the signal's.
        waitForLine("FedCmds_deletePorts {" + terminal.getCPtr() + "}");

        select(net);
        allow("canRouteNets");
        click(PACommandNames.ROUTE);
        answer("Route", "Are you sure you want to route one net?", "Yes");
        waitForLine("FedCmds_routeNets {" + net.getCPtr() + "}");
    }

    @Test
    void closingTheQuestionDeletesAndRoutesNothing() throws Exception {
        Instance cell = new Instance(handle("Instance_getName", "kept"));
        Net net = new Net(handle("Net_getName", "kept"));
        Signal port = new Signal(handle("Signal_getName", "kept"));
        Engine.set(port.getCPtr(), "Signal_getTerminal", handle("Terminal_getName", "kept"));
        allow("canDeleteCells");
        allow("canDeleteNets");
        allow("canDeletePorts");
        allow("canRouteNets");
        // Every engine line evaluated from here on counts, so the permissions above must be set
        // first.
        int before = Engine.getEvaluatedLines().size();
        select(cell);
        click(PACommandNames.DELETE_CELLS);
        close("Cell Deletion");
        select(net);
        click(PACommandNames.DELETE_NETS);
        close("Delete");
        // Route runs on the net still selected from the delete step before it.
        click(PACommandNames.ROUTE);
        close("Route");
        select(port);
        click(PACommandNames.DELETE_PORTS);
        close("Port Delete");
        // Nothing is awaited when nothing should happen, so a pause gives late command work time
        // to reach the engine before the count is compared.
        Thread.sleep(500);
        assertEquals(before, Engine.getEvaluatedLines().size(), "nothing reached the engine");
    }

    @Test
    void routeKeepsItsNetsAndNetProxiesSelected() throws Exception {
        Net net = new Net(handle("Net_getName", "r"));
        NetProxy proxy = new NetProxy(handle("NetProxy_getName", "rp"));
        select(net, proxy);
        allow("canRouteNets");
        allow("canRouteNetProxies");
        click(PACommandNames.ROUTE);
        answer("Route", "Are you sure you want to route two nets?", "Yes");
        // Only the proxies' line is awaited; the nets' routing is not checked here.
        waitForLine("FedCmds_routeNetProxies {" + proxy.getCPtr() + "}");
        Thread.sleep(500);
        // The Object casts pick the isSelected overload that takes any object. Both items must
        // still be selected after routing.
        assertTrue(ms_tab.getSelectionMgr().isSelected((Object) net) && ms_tab.getSelectionMgr().isSelected((Object) proxy));
    }

    @Test
    void pinAndLocationEditsHandTheEngineTheSelection() throws Exception {
        Net net = new Net(handle("Net_getName", "c"));
        InstTerm pin = new InstTerm(handle("InstTerm_getName", "u1/I0"));
        Terminal terminal = new Terminal(handle("Terminal_getName", "din"));
        select(net, pin, terminal);
        allow("canConnectPinsOrPorts");
        click(PACommandNames.CONNECT_PINS_PORTS);
        // The net comes first, then pins and terminals in separate braced lists, then "true".
        waitForLine("FedCmds_connectPinsOrPorts " + net.getCPtr() + " {" + pin.getCPtr() + "} {" + terminal.getCPtr() + "} true");

        select(pin, terminal);
        allow("canUnconnectPinsOrPorts");
        click(PACommandNames.UNCONNECT_PINS_PORTS);
        waitForLine("FedCmds_unconnectPinsOrPorts {" + pin.getCPtr() + "} {" + terminal.getCPtr() + "} true");

        Instance lut = lut("lut1");
        select(lut);
        allow("canLockLUTInputs");
        click(PACommandNames.LOCK_LUT_INPUT_PINS);
        waitForLine("FedCmds_lockLUTInputs " + lut.getCPtr());

        PlaceLocPin belPin = new PlaceLocPin(handle("PlaceLocPin_getName", "SLICE_X0Y0/A6LUT/A3"));
        // Moving a pin takes the cell pin and the target bel pin as two single-item lists.
        select(pin, belPin);
        allow("canMovePin");
        click(PACommandNames.MOVE_PIN);
        waitForLine("FedCmds_movePin {" + pin.getCPtr() + "} {" + belPin.getCPtr() + "}");

        InstTerm other = new InstTerm(handle("InstTerm_getName", "u1/I1"));
        select(pin, other);
        allow("canSwapPins");
        click(PACommandNames.SWAP_PINS);
        // Swapping takes the two pins in selection order, without braces, followed by "true".
        waitForLine("FedCmds_swapPins " + pin.getCPtr() + " " + other.getCPtr() + " true");

        Site site = new Site(handle("Site_getName", "SLICE_X0Y0"));
        BelElement bel = new BelElement(handle("BelElement_getName", "FF"));
        // A placement location pairs a site and a bel, and the toggle command passes the two
        // handles separately.
        select(new PlaceLoc(site, bel));
        allow("canToggleOptionalInverter");
        click(PACommandNames.TOGGLE_INVERSION);
        waitForLine("FedCmds_toggleOptionalInverter " + site.getCPtr() + " " + bel.getCPtr());

        Net net2 = new Net(handle("Net_getName", "c2"));
        select(net, net2);
        allow("canFixRoutes");
        click(PACommandNames.FIX_ROUTING);
        // Both nets selected here go into one fix-routes call, in selection order.
        waitForLine("FedCmds_fixRoutes {" + net.getCPtr() + " " + net2.getCPtr() + "}");
    }

    @Test
    void connectTaskIsTitledPinsAndPorts() throws Exception {
        Net net = new Net(handle("Net_getName", "t"));
        select(net, new InstTerm(handle("InstTerm_getName", "u2/I0")), new Terminal(handle("Terminal_getName", "dout")));
        allow("canConnectPinsOrPorts");
        javax.swing.JMenuItem item = FloorplanDriver.editItem(PACommandNames.CONNECT_PINS_PORTS);
        AtomicBoolean titled = new AtomicBoolean();
        // The click and the window scan run in one event-thread task, so the title is read right
        // after the command returns. compareAndSet from false keeps the flag true once any dialog
        // matches.
        SwingUtilities.invokeAndWait(() -> {
            item.doClick();
            for (Window w : Window.getWindows()) {
                titled.compareAndSet(false, w instanceof java.awt.Dialog && "Connect Pins and Ports".equals(((java.awt.Dialog) w).getTitle()));
            }
        });
        assertTrue(titled.get());
    }

    @Test
    void dialogCommandsHandTheEngineWhatTheUserFills() throws Exception {
        Site site = new Site(handle("Site_getName", "SLICE_X1Y1"));
        BelElement bel = new BelElement(handle("BelElement_getName", "A6LUT"));
        select(new PlaceLoc(site, bel));
        allow("canAddCellForBel");
        click(PACommandNames.ADD_CELL);
        Window dialog = waitForWindow("Create Cells");
        SwingUtilities.invokeAndWait(() -> {
            // Each lookup takes the first empty field, so the first one gets "u9". Once that field
            // is filled, the next empty one receives "LUT6", matching the name-then-type order of
            // the expected line.
            find(dialog, JTextField.class, f -> f.getText().isEmpty()).setText("u9");
            find(dialog, JTextField.class, f -> f.getText().isEmpty()).setText("LUT6");
        });
        press(dialog, "OK");
        waitForLine("FedCmds_addCellForBel u9 LUT6 " + site.getCPtr() + " " + bel.getCPtr());

        select(site);
        allow("canAddPortForSite");
        click(PACommandNames.ADD_PORT);
        Window portDialog = waitForWindow("Create Ports");
        SwingUtilities.invokeAndWait(() -> find(portDialog, JTextField.class, f -> true).setText("led"));
        press(portDialog, "OK");
        // Only the name is typed, and the direction arrives as "IN", the dialog's value when left
        // as it opens.
        waitForLine("FedCmds_addPortForSite led IN " + site.getCPtr());

        InstTerm pin = new InstTerm(handle("InstTerm_getName", "u3/O"));
        Terminal terminal = new Terminal(handle("Terminal_getName", "q"));
        select(pin, terminal);
        allow("canAddNet");
        click(PACommandNames.ADD_NET);
        Window netDialog = waitForWindow("Create Nets");
        SwingUtilities.invokeAndWait(() -> find(netDialog, JTextField.class, f -> true).setText("q_net"));
        press(netDialog, "OK");
        waitForLine("FedCmds_addNet q_net {" + pin.getCPtr() + "} {" + terminal.getCPtr() + "}");

        Net net = new Net(handle("Net_getName", "fanout"));
        long load1 = handle("InstTerm_getName", "u4/I0"), load2 = handle("InstTerm_getName", "u5/I0");
        // The route API reports two loads for this net, and the Fix Routing dialog lists them in
        // this order.
        Engine.set(ms_tab.getRouteApi().getCPtr(), "RouteApi_getNumLoadInstTerms " + net.getCPtr(), 2);
        Engine.set(ms_tab.getRouteApi().getCPtr(), "RouteApi_getLoadInstTerms " + net.getCPtr(), new long[] { load1, load2 });
        select(net);
        allow("canFixRoutes");
        click(PACommandNames.FIX_ROUTING);
        Window fixDialog = waitForWindow("Fix Routing");
        // Choosing index 1 selects only the second load, so the expected line carries load2 alone.
        SwingUtilities.invokeAndWait(() -> find(fixDialog, JList.class, l -> true).setSelectedIndex(1));
        press(fixDialog, "OK");
        waitForLine("FedCmds_fixRoutesToLoads " + net.getCPtr() + " {" + load2 + "}");

        allow("canUnfixRoutes");
        click(PACommandNames.UNFIX_ROUTING);
        // The Unfix Routing dialog is accepted as it opens, and it acts on the net still selected.
        press(waitForWindow("Unfix Routing"), "OK");
        waitForLine("FedCmds_unfixRoutes {" + net.getCPtr() + "}");

        Instance lut = lut("lut2");
        long in0 = handle("InstTerm_getName", "lut2/I0"), in1 = handle("InstTerm_getName", "lut2/I1");
        Engine.set(fedCmds(), "FedCmds_getLUTInputPins", new long[] { in0, in1 });
        // There are two LUT inputs but three bel pin names, so each input's combo offers A1 to A3.
        Engine.set(fedCmds(), "FedCmds_getLUTInputBelPinNames", new String[] { "A1", "A2", "A3" });
        select(lut);
        allow("canReassignLUTInputs");
        click(PACommandNames.REASSIGN_LUT_INPUT_PINS);
        Window lutDialog = waitForWindow("Reassign LUT Input Cell Pins");
        // The combo showing the second name (index 1) is moved to A3, while the other keeps A1.
        // The expected mapping is therefore {A1 A3} for inputs in0 and in1.
        SwingUtilities.invokeAndWait(() -> find(lutDialog, JComboBox.class, c -> c.getSelectedIndex() == 1).setSelectedItem("A3"));
        press(lutDialog, "OK");
        waitForLine("FedCmds_reassignLUTInputs " + lut.getCPtr() + " {" + in0 + " " + in1 + "} {A1 A3}");
    }
}
