/*
 * Opens the floorplan tab, creates two stub instances and makes the engine report a pblock for
 * only the first one. It then selects both instances and right-clicks the Properties view's table
 * to raise its popup. The test checks that the Floorplanning submenu's pblock mode items are
 * enabled exactly as their commands' canRunCommand says. It also checks that Unassign from Pblock
 * evaluates a removal naming only the instance that is in a pblock. All Swing work runs on the
 * event thread through invokeAndWait, and results leave the lambdas through AtomicReferences.
 */
package ui.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.Instance;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.CommandName;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;

/** The Properties view's context menu over selected instances is the instance menu. */
class InstanceMenuTest {

    /**
     * Allocates a fresh engine handle, stubs its name query and wraps it as an Instance, so every
     * call yields a distinct instance.
     */
    private static Instance cell(String name) {
        long handle = Engine.newHandle();
        Engine.set(handle, "Instance_getName", name);
        return new Instance(handle);
    }

    /**
     * Scans the menu's items for an exact text match, skipping null entries (which getItem returns
     * for separators), and returns null when nothing matches.
     */
    private static JMenuItem item(JMenu menu, String text) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    @Test
    void instanceMenuOffersPblockCommandsAsTheirHandlersAllow() throws Exception {
        FloorplanTab tab = FloorplanDriver.start();
        Instance a = cell("im_a");
        Instance b = cell("im_b");
        long pblock = Engine.newHandle();
        Engine.set(pblock, "Pblock_getName", "pb_im");
        // The stub key joins the query name with a's pointer, so only a is found in pb_im and b
        // gets no pblock.
        Engine.set(tab.getFloorplan().getCPtr(), "Floorplan_findPblockWithInstance" + a.getCPtr(), pblock);
        FloorplanDriver.select(a, b);

        AtomicReference<JPopupMenu> shownPopup = new AtomicReference<>();
        AtomicReference<JMenu> floorplanning = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            tab.showPropertiesView();
            JTable table = FloorplanDriver.find(tab.getPropertiesView(), JTable.class, t -> true);
            // A button-3 press with the popup-trigger flag set, at (5, 5) with one click, opens
            // the context menu through the table's mouse listeners.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
            // The popup is searched for under the table's window rather than the table, since a
            // shown JPopupMenu is not a child of its invoker.
            JPopupMenu popup = FloorplanDriver.find(SwingUtilities.getWindowAncestor(table), JPopupMenu.class, p -> true);
            shownPopup.set(popup);
            floorplanning.set(FloorplanDriver.find(popup, JMenu.class, m -> "Floorplanning".equals(m.getText())));
        });
        JMenu menu = floorplanning.get();
        assertNotNull(menu, "the instance menu's Floorplanning submenu shows");
        for (CommandName cmd : new CommandName[] { PACommandNames.DRAW_AND_CREATE_PBLOCK_MODE, PACommandNames.REDRAW_PBLOCK_MODE }) {
            JMenuItem shown = FloorplanDriver.find(menu.getPopupMenu(), JMenuItem.class, m -> cmd.getKey().equals(m.getName()));
            // The expected state is taken from the command itself, so the check holds whichever
            // way the handler decides; the command key labels a failure.
            assertEquals(tab.findCommand(cmd).canRunCommand(), shown.isEnabled(), cmd.getKey());
        }
        JMenuItem unassign = item(menu, "Unassign from Pblock");
        // The item is enabled as long as at least one selected cell, here im_a, lies in a pblock.
        assertTrue(unassign.isEnabled(), "one selected cell lies in a pblock");
        SwingUtilities.invokeAndWait(unassign::doClick);
        // Waits for the evaluated line that names pb_im and im_a together.
        FloorplanDriver.waitForLine("remove_cells_from_pblock [get_pblocks {pb_im}] [get_cells {im_a}]");
        // No evaluated line may mention im_b, which has no pblock.
        assertTrue(Engine.getEvaluatedLines().stream().noneMatch(l -> l.contains("{im_b}")), "only the cell in a pblock is unassigned");
        // Hides the popup and clears the selection so that later tests do not start with them.
        SwingUtilities.invokeAndWait(() -> {
            shownPopup.get().setVisible(false);
            tab.getSelectionMgr().removeAll(this);
        });
    }
}
