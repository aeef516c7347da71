/*
 * Drives constraint dialogs from the Flow menu of the started program, checking what they show and
 * which command lines reach the engine. The main window is started once for all tests, so engine
 * values set by one test stay for the later ones. Each test opens a dialog with a later click and
 * finds its components. It types a constraint, presses OK, and waits for the expected lines among
 * those the engine recorded as evaluated.
 */
package ui.dlg.constr.sdc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jidesoft.swing.MultilineLabel;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;

class XdcConstraintsTest {

    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        ms_window = MenuDriver.start();
    }

    private static long floorplan() {
        // The floorplan's handle becomes part of the expected validation line.
        return ms_window.getActiveProjectTab().getFloorplan().getCPtr();
    }

    @Test
    void categoryTreeShowsTheCountOfEachCategory() throws Exception {
        long register = ms_window.getActiveProjectTab().getFloorplan().getXdcConstrRegister().getCPtr();
        // A count of three clocks should appear in the Clocks row of the tree.
        Engine.set(register, "XdcConstrRegister_getConstrCount CLOCKS", 3);

        // The click is posted for later so the modal dialog it opens does not block the test
        // thread.
        MenuDriver.clickLater(ms_window, "Flow", "Constraint Categories");
        JTree tree = MenuDriver.find(MenuDriver.dialog("Constraint Categories"), JTree.class, t -> true);
        String[] text = new String[2];
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < 2; row++) {
                // Reads the rendered labels of tree rows 0 and 4, the Clocks and Inputs and
                // Outputs categories, on the event thread.
                Object node = tree.getPathForRow(row == 0 ? 0 : 4).getLastPathComponent();
                text[row] = ((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, true,
                        false, row, false)).getText();
            }
        });
        assertEquals("Clocks (3)", text[0]);
        // No count was set for this category, so it shows (0).
        assertEquals("Inputs and Outputs (0)", text[1]);
    }

    @Test
    void createClockBuildsTheCommandValidatesAndRegistersIt() throws Exception {
        MenuDriver.clickLater(ms_window, "Flow", "Create Clock");
        Dialog dialog = MenuDriver.dialog("Create Clock");
        SwingUtilities.invokeAndWait(() -> {
            JButton ok = MenuDriver.find(dialog, JButton.class, b -> "OK".equals(b.getText()));
            // Converted into dialog coordinates, the OK button's bounds must lie within the
            // dialog's size, so the button is fully inside it.
            assertTrue(new Rectangle(dialog.getSize()).contains(SwingUtilities.convertRectangle(ok.getParent(), ok.getBounds(), dialog)));
            // The help text shows once, at the top of the dialog, not again in the panel
            assertNull(MenuDriver.find(dialog, MultilineLabel.class, l -> true));
        });
        MenuDriver.type(dialog, "-period 10 [get_ports clk]");
        MenuDriver.press(dialog, "OK");
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines()
                .contains("validate_xdc_cmd_line " + floorplan() + " {create_clock -period 10 [get_ports clk]} {}"));
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().contains("create_clock -period 10 [get_ports clk]"));
        MenuDriver.waitFor(() -> !dialog.isShowing());
    }

    @Test
    void okOnATypeWithoutValidationRegistersTheConstraint() throws Exception {
        MenuDriver.clickLater(ms_window, "Flow", "Set Clock Groups");
        Dialog dialog = MenuDriver.dialog("Set Clock Groups");
        MenuDriver.type(dialog, "-asynchronous -group clk_a");
        MenuDriver.press(dialog, "OK");
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().contains("set_clock_groups -asynchronous -group clk_a"));
        MenuDriver.waitFor(() -> !dialog.isShowing());
        // No validation ran for this type, because no evaluated line holds the command opened by a
        // brace.
        assertFalse(Engine.getEvaluatedLines().stream().anyMatch(l -> l.contains("{set_clock_groups")));
    }
}
