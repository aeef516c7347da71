/*
 * Stubs a system holding one interface offered by a block and one offered by a port, then opens
 * the Platform Interfaces dialog once for the class. It checks that the tree table lists each
 * interface under its folder. It also checks that a double click or the block's popup Enable item
 * makes the engine evaluate the enable command. The panel found in setup is shared by both tests,
 * and every read of its table goes through the event thread.
 */
package ui.views.systembuilder.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.project.Design;
import ui.project.Project;
import ui.utils.jide.table.HTreeTableRow;

class PlatformInterfacesTablePanelTest {

    /**
     * Found once in open and used by both tests.
     */
    private static PlatformInterfacesTablePanel ms_panel;

    /**
     * Makes a new engine handle whose name query returns the given name.
     */
    private static long object(String name) {
        long handle = Engine.newHandle();
        Engine.set(handle, "RSBBase_getName", name);
        return handle;
    }

    /** A system with a block offering one interface, and one interface of a port. */
    @BeforeAll
    static void open() throws Exception {
        MainWindow window = MenuDriver.start();
        // Set before the dialog opens so that the dialog reads the flag as true.
        Engine.set(Project.getCurrentProject().getCPtr(), "Project_isDSAExtensible", true);
        long system = Design.getCurrentDesign().getSystem().getCPtr();
        Engine.set(system, "RSBSystem_getName", "design_1");
        long block = object("ctrl_0");
        Engine.set(block, "RSBBlock_getDisplayText", "ctrl_0 (AXI GPIO)");
        long blockIntf = object("S_AXI");
        // The block link puts S_AXI under the ctrl_0 folder, while the port link on clk_in puts
        // that interface under External Interfaces.
        Engine.set(blockIntf, "RSBPlatformInterface_getBlock", block);
        long portIntf = object("clk_in");
        Engine.set(portIntf, "RSBPlatformInterface_getPort", object("clk_in"));
        long interfaces = Engine.newHandle();
        Engine.elements(interfaces).addAll(List.of(blockIntf, portIntf));
        Engine.set(system, "RSBSystem_getPlatformInterfaces", interfaces);

        // The click is queued and the dialog is waited for by title.
        MenuDriver.clickLater(window, "System", "Platform Interfaces");
        Dialog dialog = MenuDriver.dialog("Platform Interfaces");
        ms_panel = MenuDriver.find(dialog, PlatformInterfacesTablePanel.class, p -> true);
        assertNotNull(ms_panel);
    }

    /**
     * Collects the hierarchical name of each row in display order, read on the event thread.
     */
    private static List<String> rows() throws Exception {
        List<String> rows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_panel.getTable().getRowCount(); i++) {
                rows.add(((HTreeTableRow) ms_panel.getTreeTable().getRowAt(i)).getHierName());
            }
        });
        return rows;
    }

    private static void selectRow(String hierName) throws Exception {
        // The index is found through rows() before the selection is made on the event thread.
        int row = rows().indexOf(hierName);
        SwingUtilities.invokeAndWait(() -> ms_panel.getTable().setRowSelectionInterval(row, row));
    }

    @Test
    void listsInterfacesUnderTheirFoldersAndDoubleClickEnablesOne() throws Exception {
        // Block folder first with its interface under it, then the External Interfaces folder with
        // the port's interface.
        assertEquals(List.of("ctrl_0", "ctrl_0/S_AXI", "External Interfaces", "External Interfaces/clk_in"), rows());

        selectRow("ctrl_0/S_AXI");
        SwingUtilities.invokeAndWait(() -> {
            // Row 1, column 0 is ctrl_0/S_AXI in the listed order; a click count of 2 makes the
            // table treat it as a double click at 5 pixels inside the cell.
            Rectangle cell = ms_panel.getTable().getCellRect(1, 0, true);
            ms_panel.getTable().dispatchEvent(new MouseEvent(ms_panel.getTable(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, cell.x + 5, cell.y + 5, 2, false, MouseEvent.BUTTON1));
        });
        // The command names the system design_1 and the interface S_AXI in braces.
        assertTrue(Engine.getEvaluatedLines().contains("HRSBTcCommands_setEnablePlatformInterface design_1 {S_AXI} true"));
    }

    @Test
    void blockPopupEnablesTheBlocksInterfaces() throws Exception {
        selectRow("ctrl_0");
        AtomicReference<JMenuItem> enable = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // A fresh popup is filled by the panel for the current selection, and its Enable item
            // is picked out.
            JPopupMenu popup = new JPopupMenu();
            ms_panel.initPopup(popup);
            for (Component c : popup.getComponents()) {
                if (c instanceof JMenuItem && "Enable".equals(((JMenuItem) c).getText())) {
                    enable.set((JMenuItem) c);
                }
            }
        });
        assertTrue(enable.get().isEnabled());
        // Only lines evaluated after the click are searched, because the other test can already
        // have logged the same command.
        int before = Engine.getEvaluatedLines().size();
        // Queued so the test thread can poll for the command while the click runs.
        SwingUtilities.invokeLater(enable.get()::doClick);
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().subList(before, Engine.getEvaluatedLines().size())
            .contains("HRSBTcCommands_setEnablePlatformInterface design_1 {S_AXI} true"));
    }
}
