/*
 * Tests the block design canvas's popup menu. The @BeforeAll method starts the application, opens
 * System > Block Design, keeps the resulting tab and view in static fields shared by all tests,
 * and names the system design_1 with a root design. Each test sets the selection through select,
 * builds a fresh popup through popupItem, clicks items and checks the Engine's evaluated lines or
 * the new selection.
 */
package ui.views.systembuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.PlanAhead;
import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.systembuilder.RSBBlock;
import ui.data.systembuilder.RSBBlockInterface;
import ui.data.systembuilder.RSBExternalInterface;
import ui.data.systembuilder.RSBExternalPort;
import ui.data.systembuilder.RSBInterfaceConnection;
import ui.data.systembuilder.RSBNet;
import ui.project.Design;
import ui.views.PAViews;

class SystemBuilderMenuTest {

    private static MainWindow ms_window;
    private static SystemTab ms_tab;
    private static SystemBuilderView ms_view;
    /**
     * Root design handle, also set as the parent of the block in the hierarchy test.
     */
    private static long ms_rootDesign;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        // Menus are searched on the event thread; clicking Block Design makes the active tab a
        // SystemTab, whose cast would fail otherwise.
        SwingUtilities.invokeAndWait(() -> {
            ms_window = PlanAhead.sharedInstance().getActiveMainWindow();
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals("System")) {
                    menu.setSelected(true);
                    menu.setSelected(false);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        if ("Block Design".equals(menu.getItem(j).getText())) {
                            menu.getItem(j).doClick();
                        }
                    }
                }
            }
            ms_tab = (SystemTab) ms_window.getActiveProjectTab();
            // The view is looked up in the workspace by the Block Design view name; null here
            // fails the assert below.
            ms_view = (SystemBuilderView) ms_tab.getWorkspace().getView(PAViews.BLOCK_DESIGN.getName());
        });
        assertNotNull(ms_view);
        long system = Design.getCurrentDesign().getSystem().getCPtr();
        // design_1 is the system name carried by the markDebugNets, vsi_is_valid_ip and
        // createDanglingIntfNet lines checked below.
        Engine.set(system, "RSBSystem_getName", "design_1");
        ms_rootDesign = Engine.newHandle();
        Engine.set(system, "RSBSystem_getRootDesign", ms_rootDesign);
        Engine.set(ms_rootDesign, "RSBDesign_isRoot", true);
        Engine.set(ms_rootDesign, "RSBDesign_getParent", Engine.newHandle());
    }

    /**
     * Makes a handle that answers only its name; the tests wrap it as a net, block, interface or
     * connection.
     */
    private static long object(String name) {
        long handle = Engine.newHandle();
        Engine.set(handle, "RSBBase_getName", name);
        return handle;
    }

    private static void select(Selectable... objs) throws Exception {
        // The selection is replaced, not added to, so each call starts over; with no arguments the
        // list is empty.
        SwingUtilities.invokeAndWait(() -> ms_tab.getSelectionMgr().replace(List.of(objs).iterator(), SystemBuilderMenuTest.class));
    }

    /** @return the item of the canvas's popup menu with the text */
    private static JMenuItem popupItem(String text) throws Exception {
        // Each call builds a new popup at (10, 10) on the event thread, so item states follow the
        // current selection; the last item with the text wins, and a missing one fails with the
        // text as message.
        AtomicReference<JMenuItem> found = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            for (Component c : ms_view.createPopupMenu(new Point(10, 10)).getComponents()) {
                if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                    found.set((JMenuItem) c);
                }
            }
        });
        assertNotNull(found.get(), text);
        return found.get();
    }

    /**
     * Depth-first search of the component tree for the first JCheckBox, returning its text or
     * null.
     */
    private static String checkBoxText(Component c) {
        if (c instanceof JCheckBox) {
            return ((JCheckBox) c).getText();
        }
        if (c instanceof java.awt.Container) {
            for (Component child : ((java.awt.Container) c).getComponents()) {
                String text = checkBoxText(child);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    void canvasMenuOverSelectionRunsItsCommandsAndFiltersIPs() throws Exception {
        RSBNet net = new RSBNet(object("net_1"));
        select(net);
        assertTrue(popupItem("Show Driver Pin").isEnabled());
        assertFalse(popupItem("Ungroup Hierarchy").isEnabled());
        JMenuItem markDebug = popupItem("Mark Debug");
        SwingUtilities.invokeAndWait(markDebug::doClick);
        // Mark Debug on net_1 sends markDebugNets with the design name, the net in braces and two
        // flags.
        waitFor(() -> Engine.getEvaluatedLines().contains("HRSBTcCommands_markDebugNets design_1 {net_1} true false"));

        long ip = Engine.newHandle();
        long vlnv = Engine.newHandle();
        // One IP with this VLNV key is put in the project's IP manager list; Add IP... is built
        // and clicked only while ui.systemViewMode is true, and finally clears the property for
        // later tests.
        Engine.set(vlnv, "VLNV_getKey", "acme.com:ip:widget:1.0");
        Engine.set(ip, "IPData_getVLNV", vlnv);
        long ips = Engine.newHandle();
        Engine.elements(ips).add(ip);
        Engine.set(ms_tab.getProject().getIPMgr().getCPtr(), "IPMgr_getIPDatas", ips);
        System.setProperty("ui.systemViewMode", "true");
        try {
            JMenuItem addIP = popupItem("Add IP...");
            SwingUtilities.invokeAndWait(addIP::doClick);
        } finally {
            System.clearProperty("ui.systemViewMode");
        }
        // The click checks the IP by design name, "/" and the VLNV key.
        assertTrue(Engine.getEvaluatedLines().contains("vsi_is_valid_ip design_1 / acme.com:ip:widget:1.0"));
    }

    @Test
    void pinnedItemsTakeThePluralResourceOfTheirCaption() throws Exception {
        // With nothing selected the item's component name carries the plural PINNED_ITEMS key.
        select();
        JMenuItem item = popupItem("Select Pinned Items");
        assertEquals("SystemBuilderMenu_SELECT_PINNED_ITEMS", item.getName());
    }

    @Test
    void connectionAutomationTakesItsOwnResource() throws Exception {
        select();
        assertEquals("SystemBuilderMenu_RUN_CONNECTION_AUTOMATION", popupItem("Run Connection Automation...").getName());
    }

    @Test
    void moveToHierarchyNamesTheGroupedBlock() throws Exception {
        // ctrl_0's parent is the root design, and a net is selected along with it; the dialog is
        // built directly on the event thread, read and disposed.
        long block = object("ctrl_0");
        Engine.set(block, "RSBBlock_getParent", ms_rootDesign);
        select(new RSBNet(object("net_2")), new RSBBlock(block));
        AtomicReference<String> text = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            SystemBuilderMenu menu = new SystemBuilderMenu(ms_tab, ms_view, ms_tab.getSelectionMgr().getSelectionList());
            SystemBuilderMenu.CreateNewHierarchyDialog dlg = menu.new CreateNewHierarchyDialog(ms_view, ms_tab.getSystem(), ms_tab.getSystem().getRootDesign());
            text.set(checkBoxText(dlg.getContentPane()));
            dlg.dispose();
        });
        // The check box names only the selected block, not the net.
        assertEquals("Move 'ctrl_0' selected block to new hierarchy", text.get());
    }

    /** Show Driver Pin selects a net's external port, or a connection's external interface, as what it is. */
    @Test
    void showDriverPinSelectsAnExternalDriverAsSuch() throws Exception {
        long port = object("clk"), intf = object("M_AXI");
        // Object types are given as PASelectableType names, so the net's driver comes back as an
        // RSBExternalPort and the connection's as an RSBExternalInterface.
        Engine.set(port, "RSBBase_getObjType", PASelectableType.RSB_EXTERNAL_PORT.getName());
        Engine.set(intf, "RSBBase_getObjType", PASelectableType.RSB_EXTERNAL_INTERFACE.getName());
        long net = object("net_4"), connection = object("conn_1");
        Engine.set(net, "RSBNet_getDriver", port);
        Engine.set(connection, "RSBInterfaceConnection_getDriver", intf);
        select(new RSBNet(net));
        SwingUtilities.invokeAndWait(popupItem("Show Driver Pin")::doClick);
        assertTrue(ms_tab.getSelectionMgr().getActiveSelectedObject() instanceof RSBExternalPort);
        select(new RSBInterfaceConnection(connection));
        SwingUtilities.invokeAndWait(popupItem("Show Driver Pin")::doClick);
        assertTrue(ms_tab.getSelectionMgr().getActiveSelectedObject() instanceof RSBExternalInterface);
    }

    /** Create Interface Port makes the port with the mode and interface type of the selected block interface. */
    @Test
    void createInterfacePortTakesTheModeAndTypeOfTheSelectedInterface() throws Exception {
        long intf = object("S_AXI");
        Engine.set(intf, "RSBBase_getFullName", "/ctrl_0/S_AXI");
        // Handle 0 answers Tcl queries by key: bus definitions as two lines of abstraction and RTL
        // VLNVs, and the interface's MODE and VLNV by full name. The port is expected with Slave
        // and the second line's other_rtl VLNV, matching the interface's own, not the first line's
        // bus.
        Engine.set(0, "Tcl ipx::get_bus_definitions",
                "acme.com:interface:bus:1.0 acme.com:interface:bus_rtl:1.0\nacme.com:interface:other:1.0 acme.com:interface:other_rtl:1.0");
        Engine.set(0, "Tcl get_property MODE [get_bd_intf_pins {/ctrl_0/S_AXI}]", "Slave");
        Engine.set(0, "Tcl get_property VLNV [get_bd_intf_pins {/ctrl_0/S_AXI}]", "acme.com:interface:other_rtl:1.0");
        select(new RSBBlockInterface(intf));
        // invokeLater since the item opens a modal dialog that this thread then presses OK on.
        SwingUtilities.invokeLater(popupItem("Create Interface Port...")::doClick);
        Dialog dlg = MenuDriver.dialog("Create Interface Port");
        MenuDriver.press(dlg, "OK");
        // The new port takes the interface's short name S_AXI rather than its full name.
        waitFor(() -> Engine.getEvaluatedLines().contains("create_bd_intf_port -mode Slave -vlnv acme.com:interface:other_rtl:1.0 S_AXI"));
    }

    @Test
    void markDebugMakesANetOnADanglingInterface() throws Exception {
        // A net is selected with block interface S_AXI; Mark Debug then sends
        // createDanglingIntfNet for S_AXI on design_1.
        select(new RSBNet(object("net_3")), new RSBBlockInterface(object("S_AXI")));
        JMenuItem markDebug = popupItem("Mark Debug");
        SwingUtilities.invokeAndWait(markDebug::doClick);
        waitFor(() -> Engine.getEvaluatedLines().contains("HRSBTcCommands_createDanglingIntfNet design_1 S_AXI"));
    }
}
