/*
 * Tests the pblock planner beside the device view's canvas. The first test sets up a 40 by 40
 * device with one site type, draws a rectangle by dispatching mouse events to the canvas, and then
 * tries to create pblocks: it checks each refusal message, then the create and resize lines the
 * engine evaluates, then deletion from the planner. The other tests check that the canvas gets a
 * width next to the planner and that deleting a pblock leads to a fresh paint. drag and press both
 * run on the event thread and wait there, so each call's handlers have finished when the call
 * returns.
 */
package ui.views.device.view.fed.editing.pblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ui.views.FloorplanDriver.click;
import static ui.views.FloorplanDriver.find;
import static ui.views.FloorplanDriver.select;
import static ui.MenuDriver.waitFor;
import static ui.views.FloorplanDriver.waitForLine;
import static ui.views.FloorplanDriver.waitForWindow;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.common.types;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.frmwork.PACommandNames;
import ui.utils.PAToolMode;
import ui.utils.RDIToolMode;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;
import ui.views.device.view.fed.editor.FedEditor;
import ui.views.device.view.fed.utils.FedUtils;

class PblockPlannerViewTest {

    private static FloorplanTab ms_tab;

    @BeforeAll
    static void start() throws Exception {
        ms_tab = FloorplanDriver.start();
    }

    /**
     * Finds a button under root by its exact text and clicks it on the event thread, returning
     * only after the click's listeners have run.
     */
    private static void press(Component root, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> find((java.awt.Container) root, AbstractButton.class, b -> text.equals(b.getText())).doClick());
    }

    /** Drags on the device view's canvas from one canvas point to another. */
    static void drag(FedEditor editor, int x1, int y1, int x2, int y2) throws Exception {
        // Events go to the editor's first child, which the tests treat as the canvas.
        Component canvas = editor.getComponent(0);
        SwingUtilities.invokeAndWait(() -> {
            // The sequence is press, one drag to the end point, then release. The release carries
            // no button-down modifier because the button is no longer held.
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x1, y1, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x2, y2, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, x2, y2, 1, false, MouseEvent.BUTTON1));
        });
    }

    /** Checks the planner's refusal and closes it. */
    private static void refused(String message) throws Exception {
        // The message is compared exactly, including any trailing space, and the dialog is
        // disposed on the event thread so that the next Create Pblock press is not blocked by it.
        Window dialog = waitForWindow("Pblock Planner");
        assertEquals(message, find(dialog, JOptionPane.class, p -> true).getMessage());
        SwingUtilities.invokeAndWait(dialog::dispose);
    }

    @Test
    void plannerCreatesTheDrawnPblockRefusesBadNamesAndDeletesFromItsEditTab() throws Exception {
        long floorplan = ms_tab.getFloorplan().getCPtr();
        // A 40 by 40 grid with one site type named SLICE lets a drawn rectangle turn into SLICE
        // coordinates. With tiles 10 pixels wide, the drag from 25,25 to 65,55 gives columns 2..6
        // and rows 2..5, which is the range in the resize line below.
        Engine.set(ms_tab.getFloorplan().getDeviceModel().getCPtr(), "DeviceModel_getNumColumns", 40);
        Engine.set(ms_tab.getFloorplan().getDeviceModel().getCPtr(), "DeviceModel_getNumRows", 40);
        Engine.set(floorplan, "Floorplan_getSiteGridTypeCount", 1);
        Engine.set(floorplan, "Floorplan_getSiteGridTypeSet", new long[] { 1 });
        Engine.set(floorplan, "Floorplan_getSiteGridTypeNameForBitOffset0", "SLICE");
        // Select mode first, so Draw Pblock switches from a known mode to the create mode.
        SwingUtilities.invokeAndWait(() -> ms_tab.setMode(RDIToolMode.SELECT_MODE));
        click(PACommandNames.SHOW_PBLOCK_PLANNER_VIEW);
        waitFor(() -> FedUtils.isPblockPlannerViewShowing(ms_tab));
        FedEditor editor = ms_tab.getActiveDeviceView(false).getFedEditor();
        PblockPlannerView planner = editor.getPblockPlannerView();

        press(planner, "Draw Pblock");
        waitFor(() -> ms_tab.getMode() == PAToolMode.CREATE_PBLOCK_MODE);
        drag(editor, 25, 25, 65, 55);
        // Create Pblock only becomes usable once a rectangle is drawn, so the test waits for it to
        // be enabled.
        waitFor(() -> find(planner, AbstractButton.class, b -> "Create Pblock".equals(b.getText())).isEnabled());
        JTextField name = find(planner, JTextField.class, f -> true);
        // This name has 34 characters, over the 32 allowed.
        SwingUtilities.invokeAndWait(() -> name.setText("pblock_with_a_name_of_more_than_32"));
        press(planner, "Create Pblock");
        refused("Pblock name 'pblock_with_a_name_of_more_than_32' length is more than 32 characters. Please enter another name. ");
        SwingUtilities.invokeAndWait(() -> name.setText(""));
        press(planner, "Create Pblock");
        refused("Please specify a Pblock name");
        Pblock pblock = new Pblock(Engine.newHandle());
        Engine.set(pblock.getCPtr(), "Pblock_getName", "pb_a");
        // This key joins the call name and the pblock name with no separator, unlike the keys that
        // end in a handle. The duplicate check finds pb_a through it.
        Engine.set(floorplan, "Floorplan_findPblockByName" + "pb_a", pblock.getCPtr());
        SwingUtilities.invokeAndWait(() -> name.setText("pb_a"));
        press(planner, "Create Pblock");
        refused("A Pblock named 'pb_a' already exists. Please choose another name.");
        SwingUtilities.invokeAndWait(() -> name.setText("pb_b"));
        // pb_b passes all three checks, so the planner evaluates the create line and then the
        // resize line, in that order.
        press(planner, "Create Pblock");
        waitForLine("create_pblock pb_b");
        waitForLine("resize_pblock [get_pblocks pb_b] -add {SLICE_X2Y2:SLICE_X6Y5}");
        // The engine stand-in makes no pblock, so the planner's panels report that it was not found.
        FloorplanDriver.press(waitForWindow("Create Pblock"), "OK");

        // Selecting pb_a enables the planner's Delete button. The delete line names the pblock in
        // braces.
        select(pblock);
        waitFor(() -> find(planner, AbstractButton.class, b -> "Delete".equals(b.getText())).isEnabled());
        press(planner, "Delete");
        waitForLine("delete_pblocks [get_pblocks {pb_a}]");
    }

    @Test
    void theCanvasShowsBesideThePlanner() throws Exception {
        // This test succeeds once the canvas is laid out with a positive width while the planner
        // is showing.
        click(PACommandNames.SHOW_PBLOCK_PLANNER_VIEW);
        waitFor(() -> FedUtils.isPblockPlannerViewShowing(ms_tab));
        Component canvas = ms_tab.getActiveDeviceView(false).getFedEditor().getComponent(0);
        waitFor(() -> canvas.getWidth() > 0);
    }

    @Test
    void aPblockDeletedFromThePlannerIsNoLongerDrawn() throws Exception {
        // A root pblock with one child, which has one rectangle, gives the canvas a pblock to
        // draw.
        long root = Engine.newHandle();
        Pblock pblock = new Pblock(Engine.newHandle());
        long rect = Engine.newHandle();
        Engine.set(ms_tab.getFloorplan().getCPtr(), "Floorplan_getRootPblock", root);
        Engine.set(root, "Pblock_getChildren", new long[] { pblock.getCPtr() });
        Engine.set(pblock.getCPtr(), "Pblock_getName", "pb_gone");
        Engine.set(pblock.getCPtr(), "Pblock_getRects", new long[] { rect });
        Engine.set(rect, "PblockRect_getShortIntRectangle", types.new_ShortIntRectangle(8, 7, 5, 5));
        click(PACommandNames.SHOW_PBLOCK_PLANNER_VIEW);
        waitFor(() -> FedUtils.isPblockPlannerViewShowing(ms_tab));
        FedEditor editor = ms_tab.getActiveDeviceView(false).getFedEditor();
        select(pblock);
        waitFor(() -> find(editor.getPblockPlannerView(), AbstractButton.class, b -> "Delete".equals(b.getText())).isEnabled());

        // The engine forgets the deleted pblock; the canvas, which sets the area it shows at each
        // paint, must paint again without it.
        Engine.set(root, "Pblock_getChildren", new long[0]);
        // The field's current object is kept, and the wait ends when the field refers to a
        // different object, meaning a later paint replaced it.
        Rectangle painted = editor.m_viewableAndDamaged;
        press(editor.getPblockPlannerView(), "Delete");
        waitForLine("delete_pblocks [get_pblocks {pb_gone}]");
        waitFor(() -> editor.m_viewableAndDamaged != painted);
    }
}
