/*
 * Opens System > Address Editor once for the whole class over a stubbed address network, then
 * exercises the editor's tree table. The tests cover offset edits, assignment by drop, drag
 * tooltips, the exclude popup item, and how clicks and outside selections reach the tab's
 * selection manager. start builds one network with two Data-space masters named cpu_Data: one
 * reaches uart_Reg through segment SEG_uart_Reg, and the other, with no segment, aims at gpio_Reg.
 * Every test shares the window, tab and panel held in static fields, so selections and edits carry
 * over between tests. Rows are therefore looked up by text or type each time.
 */
package ui.views.systembuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.Selectable;
import ui.data.systembuilder.RSBAddrPath;
import ui.data.systembuilder.RSBAddrSpace;
import ui.project.Design;
import ui.views.PAViews;

class AddressEditorTest {

    /**
     * These fields are set once by start, on the event thread. ms_cpuSegment is kept so a test can
     * switch one of that segment's stubs on and off.
     */
    private static MainWindow ms_window;
    private static SystemTab ms_tab;
    private static AddressNetworkTreeTablePanel ms_panel;
    private static long ms_cpuSegment;

    /**
     * Returns a handle whose element list holds the given handles; with no arguments the list is
     * empty.
     */
    private static long container(Long... handles) {
        long container = Engine.newHandle();
        Engine.elements(container).addAll(List.of((Object[]) handles));
        return container;
    }

    /** A path master of the space with the given master segments, reaching the slave block. */
    private static long master(String name, long space, String slave, Long... segments) {
        long master = Engine.newHandle();
        Engine.set(master, "RSBAddrPath_getTailDisplayName", name);
        Engine.set(master, "RSBAddrPath_isActive", true);
        Engine.set(master, "RSBAddrPath_getMasterAddressSpace", space);
        long block = Engine.newHandle();
        Engine.set(block, "RSBAddrBlock_getName", slave);
        Engine.set(master, "RSBAddrPath_getSlaveSegment", block);
        Engine.set(master, "RSBAddrPathMaster_getMasterSegments", container(segments));
        long msg = Engine.newHandle();
        Engine.set(msg, "RSBAddrPathMsg_isEmpty", true);
        Engine.set(master, "RSBAddrPath_getIsAddressable", msg);
        return master;
    }

    /**
     * Runs once before all tests. The stubs must exist before the editor opens, because the table
     * reads them as it is built.
     */
    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        long system = Design.getCurrentDesign().getSystem().getCPtr();
        Engine.set(system, "RSBSystem_getName", "design_1");
        long space = Engine.newHandle();
        Engine.set(space, "RSBAddrElmHolder_getName", "Data");
        Engine.set(space, "RSBAddrSpace_getFullName", "/cpu/Data");
        Engine.set(space, "CanMoveSegmentTo", true);
        Engine.set(space, "RSBAddrSpace_getIsVisibleByDefault", true);
        ms_cpuSegment = Engine.newHandle();
        Engine.set(ms_cpuSegment, "RSBAddrSegment_getName", "SEG_uart_Reg");
        Engine.set(ms_cpuSegment, "RSBAddrSegment_getLockType", "none");
        Engine.set(ms_cpuSegment, "RSBAddrSegment_getLogicalBaseAddress", "0x4000_0000");
        Engine.set(ms_cpuSegment, "RSBAddrSegment_getOffsetString", "0x40000000");
        long network = Engine.newHandle();
        Engine.set(network, "RSBAddrNetwork_getNetworkId", "Network 0");
        Engine.set(network, "RSBAddrNetwork_getExternalPaths",
            container(master("cpu_Data", space, "uart_Reg", ms_cpuSegment), master("cpu_Data", space, "gpio_Reg")));
        long mgr = Engine.newHandle();
        Engine.set(mgr, "RSBAddrNetworkMgr_getAddrNetworks", container(network));
        Engine.set(system, "RSBSystem_getAddrNetworkMgr", mgr);

        SwingUtilities.invokeAndWait(() -> {
            ms_window = PlanAhead.sharedInstance().getActiveMainWindow();
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals("System")) {
                    menu.setSelected(true);
                    menu.setSelected(false);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        if ("Address Editor".equals(menu.getItem(j).getText())) {
                            menu.getItem(j).doClick();
                        }
                    }
                }
            }
            // The active tab must be the SystemTab, whose workspace holds the Address Editor view.
            ms_tab = (SystemTab) ms_window.getActiveProjectTab();
            ms_panel = ((AddressEditor) ms_tab.getWorkspace().getView(PAViews.ADDRESS_EDITOR.getName())).getTablePanel();
        });
        assertNotNull(ms_panel);
    }

    /**
     * Reads column 0 of every row on the event thread. String.valueOf turns a null cell into the
     * text null.
     */
    private static List<String> rows() throws Exception {
        List<String> rows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            JTable table = ms_panel.getTable();
            for (int r = 0; r < table.getRowCount(); r++) {
                rows.add(String.valueOf(table.getValueAt(r, 0)));
            }
        });
        return rows;
    }

    /**
     * Returns -1 when no row shows the text; for the two cpu_Data paths it returns the first.
     */
    private static int rowOf(String text) throws Exception {
        return rows().indexOf(text);
    }

    @Test
    void editorShowsThePathsAndSendsOffsetAndAssignment() throws Exception {
        List<String> rows = rows();
        // The network row shows an empty pair of brackets, and the Unassigned row counts the one
        // path without segments.
        assertTrue(rows.contains("Network 0 ()"), rows.toString());
        assertTrue(rows.contains("Unassigned (1)"), rows.toString());

        int cpuRow = rowOf("cpu_Data");
        // Column 3 takes the offset. The underscore is dropped in the sent command, so 0x8000_0000
        // becomes 0x80000000.
        SwingUtilities.invokeAndWait(() -> ms_panel.getTable().setValueAt("0x8000_0000", cpuRow, 3));
        waitFor(() -> Engine.getEvaluatedLines().contains("HRSBTcCommands_setSegmentOffset design_1 {SEG_uart_Reg} 0x80000000"));

        AtomicReference<RSBAddrPath> unassigned = new AtomicReference<>();
        AtomicReference<Selectable> space = new AtomicReference<>();
        // Keeps the last unassigned path and the last address space row found, selects the path
        // with this test as the source, and drops the selection onto the space.
        SwingUtilities.invokeAndWait(() -> {
            for (int r = 0; r < ms_panel.getTable().getRowCount(); r++) {
                Selectable sel = ms_panel.getSelectableAt(r);
                if (sel instanceof RSBAddrPath && !((RSBAddrPath) sel).isAssigned()) {
                    unassigned.set((RSBAddrPath) sel);
                }
                if (sel instanceof RSBAddrSpace) {
                    space.set(sel);
                }
            }
            ms_tab.getSelectionMgr().replace(List.of((Selectable) unassigned.get()).iterator(), this);
            ms_panel.drop(space.get(), ms_panel.getDroppableItems(space.get()));
        });
        // Checked without waiting, so the command must already be evaluated when drop returns.
        assertTrue(Engine.getEvaluatedLines().contains("HRSBTcCommands_createSegments design_1 {gpio_Reg}"));
    }

    /** @return the view row showing the first object of the class */
    private static int rowOfType(Class<?> type) throws Exception {
        AtomicReference<Integer> found = new AtomicReference<>(-1);
        SwingUtilities.invokeAndWait(() -> {
            for (int r = ms_panel.getTable().getRowCount() - 1; r >= 0; r--) {
                if (type.isInstance(ms_panel.getSelectableAt(r))) {
                    found.set(r);
                }
            }
        });
        return found.get();
    }

    /**
     * True when any descendant of the given type is showing; the search recurses through nested
     * containers.
     */
    private static boolean isShowing(Class<? extends Component> type, Container c) {
        for (Component child : c.getComponents()) {
            if ((type.isInstance(child) && child.isShowing()) || (child instanceof Container && isShowing(type, (Container) child))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isToolTipShowing() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && isShowing(JToolTip.class, w)) {
                return true;
            }
        }
        return false;
    }

    @Test
    void dragToolTipShowsOnEveryDragEvent() throws Exception {
        // Selects the unassigned path, then drags over a point 5 pixels inside the space row's
        // first cell twice. A tooltip must be showing after each drag event, not only after the
        // first one.
        SwingUtilities.invokeAndWait(() -> {
            for (int r = 0; r < ms_panel.getTable().getRowCount(); r++) {
                Selectable sel = ms_panel.getSelectableAt(r);
                if (sel instanceof RSBAddrPath && !((RSBAddrPath) sel).isAssigned()) {
                    ms_tab.getSelectionMgr().replace(List.of(sel).iterator(), this);
                }
            }
        });
        int spaceRow = rowOfType(RSBAddrSpace.class);
        for (int i = 0; i < 2; i++) {
            SwingUtilities.invokeAndWait(() -> {
                Rectangle cell = ms_panel.getTable().getCellRect(spaceRow, 0, true);
                ms_panel.dragOver(new DropTargetDragEvent(ms_panel.getTable().getDropTarget().getDropTargetContext(),
                    new Point(cell.x + 5, cell.y + 5), DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE));
            });
            assertTrue(isToolTipShowing(), "drag event " + i);
        }
        // Ends the drag so later tests start without it.
        SwingUtilities.invokeAndWait(() -> ms_panel.dragExit(null));
    }

    @Test
    void offsetOfASlaveAssignedOnceChangesWithoutTheMultipleAssignmentsPrompt() throws Exception {
        // With canMovePLAperture on, setValueAt is queued with invokeLater in case the edit opens
        // a modal prompt. The test then polls for the command for up to 60 × 50 ms, that is 3
        // seconds.
        Engine.set(ms_cpuSegment, "RSBAddrSegment_canMovePLAperture", true);
        try {
            int cpuRow = rowOf("cpu_Data");
            SwingUtilities.invokeLater(() -> ms_panel.getTable().setValueAt("0xA000_0000", cpuRow, 3));
            for (int i = 0; i < 60 && !Engine.getEvaluatedLines().contains("HRSBTcCommands_setSegmentOffset design_1 {SEG_uart_Reg} 0xA0000000"); i++) {
                Thread.sleep(50);
            }
            assertTrue(Engine.getEvaluatedLines().contains("HRSBTcCommands_setSegmentOffset design_1 {SEG_uart_Reg} 0xA0000000"));
        } finally {
            // Restores the stub and disposes any dialog still showing, so a leftover prompt cannot
            // block the tests that follow.
            Engine.set(ms_cpuSegment, "RSBAddrSegment_canMovePLAperture", false);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        w.dispose();
                    }
                }
            });
        }
    }

    @Test
    void popupMenuExcludesTheSelectedAssignedPath() throws Exception {
        AtomicReference<JMenuItem> exclude = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // rowOfSync is used here because this code already runs on the event thread. Only the
            // first cpu_Data path, which owns SEG_uart_Reg, is selected before the popup is built.
            ms_tab.getSelectionMgr().replace(List.of(ms_panel.getSelectableAt(rowOfSync("cpu_Data"))).iterator(), this);
            JPopupMenu menu = new JPopupMenu();
            ms_panel.initPopup(menu);
            for (Component c : menu.getComponents()) {
                if (c instanceof JMenuItem && "Exclude From Addr Space".equals(((JMenuItem) c).getText())) {
                    exclude.set((JMenuItem) c);
                }
            }
            exclude.get().doClick();
        });
        assertTrue(Engine.getEvaluatedLines().contains("HRSBTcCommands_excludeAddressSegment design_1 {SEG_uart_Reg}"));
    }

    @Test
    void aClickAfterADragSelectsTheRowsObject() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Clears the selection and runs an empty drag enter and exit, then presses and
            // releases on the cpu_Data row. The click must leave exactly that row's object
            // selected.
            ms_tab.getSelectionMgr().clearSelections(this);
            ms_panel.dragEnter(null);
            ms_panel.dragExit(null);
            JTable table = ms_panel.getTable();
            Rectangle cell = table.getCellRect(rowOfSync("cpu_Data"), 0, true);
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) {
                table.dispatchEvent(new MouseEvent(table, id, 0, InputEvent.BUTTON1_DOWN_MASK,
                        cell.x + 5, cell.y + 5, 1, false, MouseEvent.BUTTON1));
            }
            assertEquals(List.of(ms_panel.getSelectableAt(rowOfSync("cpu_Data"))), ms_tab.getSelectionMgr().getSelectionList());
        });
    }

    @Test
    void eachClickedRowIsPaintedSelected() throws Exception {
        JTable table = ms_panel.getTable();
        for (int row : new int[] { rowOfType(RSBAddrSpace.class), rowOf("cpu_Data") }) {
            SwingUtilities.invokeAndWait(() -> mouse(MouseEvent.MOUSE_PRESSED, row));
            // The table paints the pressed row before the button is released, as on screen.
            SwingUtilities.invokeAndWait(() -> {
                // Painting the dirty regions first flushes the repaint caused by the press, so any
                // dirty region left afterwards comes from the release alone.
                RepaintManager.currentManager(table).paintDirtyRegions();
                mouse(MouseEvent.MOUSE_RELEASED, row);
                assertTrue(table.isRowSelected(row));
                assertTrue(RepaintManager.currentManager(table).getDirtyRegion(table).contains(table.getCellRect(row, 0, true)),
                        "the row is painted again, now as selected");
            });
        }
    }

    /** After a selection from another source, a click on the row picked before selects its object again. */
    @Test
    void theRowPickedBeforeASelectionFromElsewhereSelectsAgain() throws Exception {
        // A click selects cpu_Data, then the tab replaces the selection with the address space.
        // Clicking cpu_Data again must select its object, even though the table's own row pick has
        // not changed.
        int cpuRow = rowOf("cpu_Data"), spaceRow = rowOfType(RSBAddrSpace.class);
        SwingUtilities.invokeAndWait(() -> {
            mouse(MouseEvent.MOUSE_PRESSED, cpuRow);
            mouse(MouseEvent.MOUSE_RELEASED, cpuRow);
            ms_tab.getSelectionMgr().replace(List.of(ms_panel.getSelectableAt(spaceRow)).iterator(), ms_tab);
            mouse(MouseEvent.MOUSE_PRESSED, cpuRow);
            mouse(MouseEvent.MOUSE_RELEASED, cpuRow);
            assertEquals(List.of(ms_panel.getSelectableAt(cpuRow)), ms_tab.getSelectionMgr().getSelectionList());
        });
    }

    /**
     * Dispatches a left-button event 5 pixels inside the row's first cell on the calling thread.
     * Every caller invokes it on the event thread.
     */
    private static void mouse(int id, int row) {
        Rectangle cell = ms_panel.getTable().getCellRect(row, 0, true);
        ms_panel.getTable().dispatchEvent(new MouseEvent(ms_panel.getTable(), id, 0, InputEvent.BUTTON1_DOWN_MASK,
                cell.x + 5, cell.y + 5, 1, false, MouseEvent.BUTTON1));
    }

    /**
     * Works like rowOf, but reads the table on the calling thread. It is meant for code already on
     * the event thread, where invokeAndWait throws an Error.
     */
    private static int rowOfSync(String text) {
        for (int r = 0; r < ms_panel.getTable().getRowCount(); r++) {
            if (text.equals(String.valueOf(ms_panel.getTable().getValueAt(r, 0)))) {
                return r;
            }
        }
        return -1;
    }
}
