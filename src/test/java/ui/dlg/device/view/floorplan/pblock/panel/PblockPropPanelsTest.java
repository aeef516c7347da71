/*
 * Checks pblock property panels in the started floorplan tab. The first test shows a selected
 * pblock's tabs in the Properties view, then checks that the IS_SOFT box and a renamed name reach
 * the engine as set_property lines. The later tests build panels for a new pblock: they refuse a
 * too-long name, add selected cells to it, and report a pblock that is not found. The tab is
 * started once and shared, so the first test puts the Properties view and selection back at its
 * end. Engine commands are checked by waiting for their exact line.
 */
package ui.dlg.device.view.floorplan.pblock.panel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.views.FloorplanDriver.press;
import static ui.views.FloorplanDriver.find;
import static ui.views.FloorplanDriver.select;
import static ui.MenuDriver.waitFor;
import static ui.views.FloorplanDriver.waitForLine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jidesoft.swing.JideTabbedPane;

import engine.Engine;
import ui.cmd.CommandsProcessor;
import ui.data.Instance;
import ui.data.pblock.PblockGridMultRect;
import ui.utils.HSystem;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;

class PblockPropPanelsTest {

    private static FloorplanTab ms_tab;

    @BeforeAll
    static void start() throws Exception {
        // The tab and its window are shared by all tests.
        ms_tab = FloorplanDriver.start();
    }

    @Test
    void propertiesOfASelectedPblockShowItsTabsAndIsSoftAndANameConfirmedWithEnterReachTheEngine() throws Exception {
        long root = Engine.newHandle();
        long pblock = Engine.newHandle();
        // ROOT becomes the floorplan's root pblock and the parent of pblock_props.
        Engine.set(ms_tab.getFloorplan().getCPtr(), "Floorplan_getRootPblock", root);
        Engine.set(root, "Pblock_getName", "ROOT");
        Engine.set(pblock, "Pblock_getName", "pblock_props");
        Engine.set(pblock, "Pblock_getParent", root);
        // Selecting the pblock makes the Properties view show it.
        select(new Pblock(pblock));

        SwingUtilities.invokeAndWait(() -> {
            JMenuBar bar = FloorplanDriver.ms_window.getFrame().getJMenuBar();
            for (int i = 0; i < bar.getMenuCount(); i++) {
                JMenu menu = bar.getMenu(i);
                // Only the Properties item of the View menu is clicked; null entries, which are
                // separators, are skipped.
                for (int j = 0; menu != null && "View".equals(menu.getText()) && j < menu.getItemCount(); j++) {
                    if (menu.getItem(j) != null && "Properties".equals(menu.getItem(j).getText())) {
                        menu.getItem(j).doClick();
                    }
                }
            }
        });
        AtomicReference<JideTabbedPane> tabs = new AtomicReference<>();
        // The tabbed pane appears only after the view has handled the click, so the test waits for
        // it.
        waitFor(() -> {
            tabs.set(find(ms_tab.getPropertiesView(), JideTabbedPane.class, t -> true));
            return tabs.get() != null;
        });
        List<String> titles = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < tabs.get().getTabCount(); i++) {
                titles.add(tabs.get().getTitleAt(i));
            }
        });
        assertEquals(List.of("General", "Properties", "Statistics", "Cells", "Connectivity", "Rectangles"), titles);

        SwingUtilities.invokeAndWait(() -> find(tabs.get(), JCheckBox.class, b -> "IS_SOFT".equals(b.getText())).doClick());
        waitForLine("set_property IS_SOFT true [get_pblocks pblock_props]");
        SwingUtilities.invokeAndWait(() -> {
            // The name field is found by its current text, the pblock's name.
            JTextField name = find(tabs.get(), JTextField.class, f -> "pblock_props".equals(f.getText()));
            name.setText("pblock_renamed");
            // postActionEvent fires the field's action listeners, as pressing Enter in it does.
            name.postActionEvent();
        });
        waitForLine("set_property NAME pblock_renamed [get_pblocks pblock_props]");
        // The shared Properties view goes back to its table for the tests after this one.
        SwingUtilities.invokeAndWait(() -> {
            // Showing an instance's properties replaces the pblock tabs.
            ms_tab.getPropertiesView().showObjectProperties(new Instance(Engine.newHandle()));
            ms_tab.getSelectionMgr().removeAll(this);
        });
    }

    /** A new pblock's panels, over a drawn rectangle when consumer is given. */
    private static PblockPropPanels newPblockPanels(ui.dlg.device.view.floorplan.RectConsumer consumer) throws Exception {
        AtomicReference<PblockPropPanels> panels = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // A grid rectangle is passed only together with a consumer.
            panels.set(new PblockPropPanels(ms_tab, ms_tab.getTopLevelFrame(), null, ms_tab.getFloorplan(), null,
                    consumer == null ? null : new PblockGridMultRect(Engine.newHandle()), consumer, 1, 1, 2, 2));
            // The panels must be created before their fields can be read.
            panels.get().createPropertyPanels();
        });
        return panels.get();
    }

    @Test
    void tooLongANameIsRefusedWithoutAStrayQuote() throws Exception {
        PblockPropPanels panels = newPblockPanels(null);
        // The name is 44 characters long, over the 32 named in it.
        String name = "pblock_with_a_name_longer_than_32_characters";
        SwingUtilities.invokeAndWait(() -> panels.getNameTextField().setText(name));
        // Posted for later because the message box it opens is modal.
        SwingUtilities.invokeLater(panels::createObject);
        // The message box is titled with the application's name.
        Window dialog = FloorplanDriver.waitForWindow(HSystem.getAppName());
        String message = (String) find(dialog, JOptionPane.class, p -> true).getMessage();
        press(dialog, "OK");
        // The message must open with the name in single quotes followed directly by " length".
        assertTrue(message.startsWith("Pblock name '" + name + "' length"), message);
    }

    @Test
    void cellsGoToThePblockTheRectangleConsumerMade() throws Exception {
        long pblock = Engine.newHandle();
        Engine.set(pblock, "Pblock_getName", "pblock_drawn");
        long cell = Engine.newHandle();
        Engine.set(cell, "Instance_getName", "cell_drawn");
        select(new Instance(cell));
        PblockPropPanels panels = newPblockPanels((parent, name, grids) -> {
            // The consumer attaches the drawn pblock to the floorplan's handle under a lookup key
            // and reports success by returning true.
            Engine.set(ms_tab.getFloorplan().getCPtr(), "Floorplan_findPblockByName" + name, pblock);
            return true;
        });
        SwingUtilities.invokeAndWait(() -> panels.createPBlockInLongTask(null, "pblock_drawn", true, null));
        // The selected cell's name appears in braces in the add_cells_to_pblock line.
        waitForLine("add_cells_to_pblock [get_pblocks pblock_drawn] [get_cells {cell_drawn}]");
    }

    @Test
    void aNewPblockNotFoundIsReportedAndTheTaskStillEnds() throws Exception {
        PblockPropPanels panels = newPblockPanels(null);
        // The panels are set as the command source, and the source must be cleared again once the
        // task ends.
        CommandsProcessor.sharedInstance().setSource(panels);
        SwingUtilities.invokeAndWait(() -> panels.createPBlockInLongTask(null, "pblock_lost", null, false, false,
                false, false, null));
        // Dismissing the "Create Pblock" message box lets the task finish.
        press(FloorplanDriver.waitForWindow("Create Pblock"), "OK");
        waitFor(() -> CommandsProcessor.sharedInstance().getSource() == null);
    }
}
