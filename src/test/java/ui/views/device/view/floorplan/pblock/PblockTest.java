/*
 * Exercises pblock tools of the floorplan through FloorplanDriver: one floorplan tab is started
 * once for the class and shared, so its mode, selection and floorplan handle members persist
 * between tests. One test toggles the draw and redraw modes and drives the GridChoice dialog over
 * two site grids; the other opens Select Pblocks... from the Views menu and checks the pblock tree
 * and what selecting in it does.
 */
package ui.views.device.view.floorplan.pblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.views.FloorplanDriver.click;
import static ui.views.FloorplanDriver.find;
import static ui.views.FloorplanDriver.press;
import static ui.views.FloorplanDriver.select;
import static ui.views.FloorplanDriver.shows;
import static ui.MenuDriver.waitFor;
import static ui.views.FloorplanDriver.waitForWindow;

import java.awt.Window;
import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.data.pblock.PblockMultiRange;
import ui.dlg.device.view.floorplan.pblock.dialog.SelectPblockDialog;
import ui.dlg.device.view.floorplan.pblock.panel.GridChoice;
import ui.frmwork.PACommandNames;
import ui.utils.PAToolMode;
import ui.utils.RDIToolMode;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;

class PblockTest {

    private static FloorplanTab ms_tab;

    @BeforeAll
    static void start() throws Exception {
        ms_tab = FloorplanDriver.start();
    }

    @Test
    void drawModeTogglesAndTheGridChoiceKeepsTheCheckedSiteGrids() throws Exception {
        // The draw command toggles: the first click enters create-pblock mode, the second returns
        // to select mode.
        click(PACommandNames.DRAW_AND_CREATE_PBLOCK_MODE);
        waitFor(() -> ms_tab.getMode() == PAToolMode.CREATE_PBLOCK_MODE);
        click(PACommandNames.DRAW_AND_CREATE_PBLOCK_MODE);
        waitFor(() -> ms_tab.getMode() == RDIToolMode.SELECT_MODE);
        // A pblock is selected before Redraw Pblock is clicked.
        select(new Pblock(Engine.newHandle()));
        click(PACommandNames.REDRAW_PBLOCK_MODE);
        waitFor(() -> ms_tab.getMode() == PAToolMode.REDRAW_PBLOCK_MODE);

        long floorplan = ms_tab.getFloorplan().getCPtr();
        // Two site grid types whose names are looked up by bit offset: bit 0 is SLICE, bit 1 is
        // DSP.
        Engine.set(floorplan, "Floorplan_getSiteGridTypeCount", 2);
        Engine.set(floorplan, "Floorplan_getSiteGridTypeNameForBitOffset0", "SLICE");
        Engine.set(floorplan, "Floorplan_getSiteGridTypeNameForBitOffset1", "DSP");
        PblockMultiRange range = new PblockMultiRange(Engine.newHandle());
        // Limit 0 counts 40 sites, which the SLICE check box shows as "SLICE (40)".
        Engine.set(range.getCPtr(), "PblockMultiRange_getSiteCountPerLimits0", 40);
        BitSet grids = new BitSet();
        // set(0, 2) sets bits 0 and 1, the end being exclusive; the same set is passed twice to
        // the dialog.
        grids.set(0, 2);
        AtomicReference<GridChoice> choice = new AtomicReference<>();
        // Built with invokeLater since the modal dialog keeps its constructor from returning until
        // closed; choice is only set after OK, which waitFor then sees.
        SwingUtilities.invokeLater(() -> choice.set(new GridChoice(ms_tab.getTopLevelFrame(), "Pblock Grids",
                "Choose the site grids of the pblock.", ms_tab, grids, grids, true, false, range)));
        Window dialog = waitForWindow("Pblock Grids");
        JButton ok = find(dialog, JButton.class, b -> "OK".equals(b.getText()));
        // Select None leaves nothing checked and disables OK; checking SLICE alone enables it
        // again.
        press(dialog, "Select None");
        waitFor(() -> !ok.isEnabled());
        SwingUtilities.invokeAndWait(() -> find(dialog, JCheckBox.class, b -> "SLICE (40)".equals(b.getText())).doClick());
        assertTrue(ok.isEnabled());
        press(dialog, "OK");
        waitFor(() -> choice.get() != null);
        assertTrue(choice.get().getOK());
        // Selection holds bit 0 alone, long 1; deselection holds bit 1, long 2, since DSP started
        // checked and now is not.
        assertEquals(BitSet.valueOf(new long[] { 1 }), choice.get().getSelection(), "only SLICE checked");
        assertEquals(BitSet.valueOf(new long[] { 2 }), choice.get().getDeselection());
    }

    @Test
    void selectPblockDialogShowsTheTreeAndSelectsSeveralPblocksWithTheirRectangles() throws Exception {
        long floorplan = ms_tab.getFloorplan().getCPtr();
        long root = Engine.newHandle();
        long a = Engine.newHandle();
        long b = Engine.newHandle();
        long rect = Engine.newHandle();
        Engine.set(floorplan, "Floorplan_getRootPblock", root);
        Engine.set(root, "Pblock_getName", "ROOT");
        // Children are given b first, yet row 1 is pblock_a, so the tree sorts them by name.
        Engine.set(root, "Pblock_getChildren", new long[] { b, a });
        Engine.set(a, "Pblock_getName", "pblock_a");
        Engine.set(b, "Pblock_getName", "pblock_b");
        Engine.set(a, "Pblock_getRects", new long[] { rect });
        // The find member key ends with the pblock's handle number, so each pblock finds itself.
        Engine.set(floorplan, "Floorplan_findPblock" + a, a);
        Engine.set(floorplan, "Floorplan_findPblock" + b, b);

        SwingUtilities.invokeLater(() -> _viewsItem("Select Pblocks...").doClick());
        SelectPblockDialog dialog = (SelectPblockDialog) waitForWindow("Select Pblock");
        JTree tree = find(dialog, JTree.class, t -> true);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(3, tree.getRowCount(), "the root and its two children");
            assertEquals("pblock_a", tree.getPathForRow(1).getLastPathComponent().toString(), "children sorted by name");
            tree.setSelectionRow(0);
        });
        assertFalse(dialog.getOkButton().isEnabled(), "the root is not allowed");
        SwingUtilities.invokeAndWait(() -> tree.setSelectionPaths(new TreePath[] { tree.getPathForRow(1), tree.getPathForRow(2) }));
        assertTrue(dialog.getOkButton().isEnabled());
        assertEquals(2, dialog.getPblocks().size());
        assertTrue(ms_tab.getSelectionMgr().isSelected(new PblockRect(rect)), "a pblock's rectangles are selected with it");
        // The dialog's first pblock is the very object findPblock returns for a.
        assertSame(ms_tab.getFloorplan().findPblock(new Pblock(a)), dialog.getPblocks().iterator().next());
        press(dialog, "OK");
        waitFor(() -> !dialog.isShowing());
    }

    /**
     * Scans every menu titled Views and returns its first item with the text, or null; getMenu
     * returns null for entries that are not a JMenu, hence the check.
     */
    private static JMenuItem _viewsItem(String text) {
        JMenuBar bar = FloorplanDriver.ms_window.getFrame().getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenu menu = bar.getMenu(i);
            for (int j = 0; menu != null && "Views".equals(menu.getText()) && j < menu.getItemCount(); j++) {
                if (text.equals(menu.getItem(j).getText())) {
                    return menu.getItem(j);
                }
            }
        }
        return null;
    }
}
