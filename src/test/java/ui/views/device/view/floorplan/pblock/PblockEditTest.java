/*
 * Tests pblock editing on the device view's canvas. The first test selects a pblock, enters redraw
 * mode, drags on the canvas and answers the Set Pblock and Location Constraints dialogs, then
 * checks the resize line evaluated for it. It repeats the drag with a selected rectangle, whose
 * owning pblock must be the one resized. The second test records a device with one site and one
 * pblock rectangle, paints the canvas into an image and checks chosen pixels. Both tests work on
 * the one tab started by the @BeforeAll method.
 */
package ui.views.device.view.floorplan.pblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.views.FloorplanDriver.click;
import static ui.views.FloorplanDriver.find;
import static ui.views.FloorplanDriver.press;
import static ui.views.FloorplanDriver.select;
import static ui.MenuDriver.waitFor;
import static ui.views.FloorplanDriver.waitForLine;
import static ui.views.FloorplanDriver.waitForWindow;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.common.types;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.frmwork.PACommandNames;
import ui.utils.PAToolMode;
import ui.utils.RDIToolMode;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;
import ui.views.device.view.fed.editor.FedEditor;

class PblockEditTest {

    private static FloorplanTab ms_tab;

    @BeforeAll
    static void start() throws Exception {
        ms_tab = FloorplanDriver.start();
    }

    @Test
    void redrawDragAsksTheGridsAndTheLocationQuestionThenResizes() throws Exception {
        // A 40 by 40 grid with one site type SLICE makes drags map to SLICE coordinates, as in the
        // resize line below.
        long floorplan = ms_tab.getFloorplan().getCPtr();
        Engine.set(ms_tab.getFloorplan().getDeviceModel().getCPtr(), "DeviceModel_getNumColumns", 40);
        Engine.set(ms_tab.getFloorplan().getDeviceModel().getCPtr(), "DeviceModel_getNumRows", 40);
        Engine.set(floorplan, "Floorplan_getSiteGridTypeCount", 1);
        Engine.set(floorplan, "Floorplan_getSiteGridTypeSet", new long[] { 1 });
        Engine.set(floorplan, "Floorplan_getSiteGridTypeNameForBitOffset0", "SLICE");
        Pblock pblock = new Pblock(Engine.newHandle());
        Engine.set(pblock.getCPtr(), "Pblock_getName", "pb_r");
        // Redraw mode acts on the current selection, here pblock pb_r.
        select(pblock);
        SwingUtilities.invokeAndWait(() -> ms_tab.setMode(RDIToolMode.SELECT_MODE));
        click(PACommandNames.REDRAW_PBLOCK_MODE);
        waitFor(() -> ms_tab.getMode() == PAToolMode.REDRAW_PBLOCK_MODE);

        FedEditor editor = ms_tab.getActiveDeviceView(false).getFedEditor();
        Component canvas = editor.getComponent(0);
        // invokeLater lets the test thread go on to wait for the dialogs the release opens, while
        // the events are still dispatched on the event thread.
        SwingUtilities.invokeLater(() -> {
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 15, 15, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 45, 35, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, 45, 35, 1, false, MouseEvent.BUTTON1));
        });
        press(waitForWindow("Set Pblock"), "OK");
        Window locs = waitForWindow("Location Constraints");
        // The label must carry the whole question. A label that matched an option's text would not
        // satisfy this check.
        assertNotNull(find(locs, JLabel.class,
                l -> "Some location constraints are on sites being removed from the Pblock. What should happen to them?".equals(l.getText())),
                "the question, not an option's text");
        press(locs, "Delete all location constraints of the pblock");
        press(locs, "OK");
        // With tiles 10 pixels wide, the drag from 15,15 to 45,35 covers columns 1..4 and rows
        // 1..3. -replace and -locs remove_all come from redrawing and from the option chosen
        // above.
        waitForLine("resize_pblock [get_pblocks pb_r] -add {SLICE_X1Y1:SLICE_X4Y3} -replace -locs remove_all");

        // After that, the same drag on a selected rectangle of pb_b resizes pb_b, the rectangle's own.
        PblockRect rect = new PblockRect(Engine.newHandle());
        // The rectangle's owner is a new handle whose name is recorded through getPblock, so the
        // resize line must name pb_b and not pb_r.
        Engine.set(rect.getCPtr(), "PblockRect_getPblock", Engine.newHandle());
        Engine.set(rect.getPblock().getCPtr(), "Pblock_getName", "pb_b");
        select(rect);
        click(PACommandNames.REDRAW_PBLOCK_MODE);
        waitFor(() -> ms_tab.getMode() == PAToolMode.REDRAW_PBLOCK_MODE);
        // The line count taken before the drag pins the next evaluated line to index before, so an
        // earlier pb_r line cannot satisfy the check.
        int before = Engine.getEvaluatedLines().size();
        SwingUtilities.invokeLater(() -> {
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 15, 15, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 45, 35, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, 45, 35, 1, false, MouseEvent.BUTTON1));
        });
        press(waitForWindow("Set Pblock"), "OK");
        // The Location Constraints window is looked up once for each press, the option first and
        // then OK.
        press(waitForWindow("Location Constraints"), "Delete all location constraints of the pblock");
        press(waitForWindow("Location Constraints"), "OK");
        waitFor(() -> Engine.getEvaluatedLines().size() > before);
        assertEquals("resize_pblock [get_pblocks pb_b] -add {SLICE_X1Y1:SLICE_X4Y3} -replace -locs remove_all",
                Engine.getEvaluatedLines().get(before));
    }

    @Test
    void theDeviceViewPaintsTheSitesAndEachPblockRectangleWithItsName() throws Exception {
        Engine.set(ms_tab.getFloorplan().getDeviceModel().getCPtr(), "DeviceModel_getNumColumns", 40);
        Engine.set(ms_tab.getFloorplan().getDeviceModel().getCPtr(), "DeviceModel_getNumRows", 40);
        // One site handle is recorded on the device model for the canvas to paint.
        Engine.set(ms_tab.getFloorplan().getDeviceModel().getCPtr(), "DeviceModel_getSites2_3", new long[] { Engine.newHandle() });
        long root = Engine.newHandle();
        long pblock = Engine.newHandle();
        long rect = Engine.newHandle();
        Engine.set(ms_tab.getFloorplan().getCPtr(), "Floorplan_getRootPblock", root);
        Engine.set(root, "Pblock_getChildren", new long[] { pblock });
        Engine.set(pblock, "Pblock_getName", "pb_shown");
        Engine.set(pblock, "Pblock_getRects", new long[] { rect });
        // One root pblock with one child, pb_shown, which has a single rectangle.
        Engine.set(rect, "PblockRect_getShortIntRectangle", types.new_ShortIntRectangle(8, 7, 5, 5));

        Component canvas = ms_tab.getActiveDeviceView(false).getFedEditor().getComponent(0);
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            // The canvas gets its size on the event thread before it is painted into the 400 by
            // 300 image.
            canvas.setSize(400, 300);
            canvas.paint(image.getGraphics());
        });
        // The root pblock is cleared right after painting, so later tests on the shared tab do not
        // draw pb_shown.
        Engine.set(ms_tab.getFloorplan().getCPtr(), "Floorplan_getRootPblock", 0L);
        // At the first zoom a device unit is a pixel and a tile 10 of them: the site fills its
        // tile, the pblock's tiles 5..8 by 5..7 are outlined, with its name inside.
        assertEquals(Color.DARK_GRAY.getRGB(), image.getRGB(25, 35));
        // Pixel 50,75 is on the outline's left edge, at x 50 (tile 5) and y 75 (within tile 7).
        assertEquals(Color.MAGENTA.getRGB(), image.getRGB(50, 75));
        boolean named = false;
        // The search covers the rectangle's inside, away from its outline, so a magenta pixel here
        // comes from the name text.
        for (int x = 52; x < 90; x++) {
            for (int y = 52; y < 68; y++) {
                named |= image.getRGB(x, y) == Color.MAGENTA.getRGB();
            }
        }
        assertTrue(named, "the name is written inside the rectangle");
    }
}
