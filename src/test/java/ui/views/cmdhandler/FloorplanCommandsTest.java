/*
 * Exercises three floorplan commands through the edit menu with engine answers stubbed per handle:
 * clear placement, configure bitstream and add-nets mode. Each test first shows the command
 * disabled or hidden under one engine answer, then flips the answer where needed and runs it. The
 * engine's evaluated lines show what reached it. The shared FloorplanTab comes from
 * FloorplanDriver.start, so the tests share one running application.
 */
package ui.views.cmdhandler;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.views.FloorplanDriver.click;
import static ui.views.FloorplanDriver.editItem;
import static ui.views.FloorplanDriver.find;
import static ui.views.FloorplanDriver.press;
import static ui.views.FloorplanDriver.select;
import static ui.MenuDriver.waitFor;
import static ui.views.FloorplanDriver.waitForLine;
import static ui.views.FloorplanDriver.waitForWindow;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.netlist.InstTerm;
import ui.dlg.pconstr.ClearPlacementWizard;
import ui.frmwork.PACommandNames;
import ui.utils.PAToolMode;
import ui.views.FloorplanDriver;
import ui.views.FloorplanTab;

class FloorplanCommandsTest {

    private static FloorplanTab ms_tab;

    @BeforeAll
    static void start() throws Exception {
        ms_tab = FloorplanDriver.start();
    }

    @Test
    void clearPlacementFinishesInTheEngineAndTheNextWizardStartsFromThePreviousChoice() throws Exception {
        long constraints = Engine.newHandle();
        Engine.set(ms_tab.getFloorplan().getCPtr(), "Floorplan_getConstraintsHandler", constraints);
        Engine.set(constraints, "ConstraintsHandler_hasPlacement", false);
        // With no placement the item must be disabled, which checks that enablement follows the
        // engine's answer.
        assertFalse(editItem(PACommandNames.CLEAR_PLACEMENT).isEnabled(), "nothing placed, nothing to clear");
        Engine.set(constraints, "ConstraintsHandler_hasPlacement", true);

        click(PACommandNames.CLEAR_PLACEMENT);
        ClearPlacementWizard first = (ClearPlacementWizard) waitForWindow("Clear Placement");
        // The wizard's single checkbox is ticked; that choice is what the second wizard must
        // remember.
        SwingUtilities.invokeAndWait(() -> find(first, JCheckBox.class, b -> true).setSelected(true));
        SwingUtilities.invokeAndWait(() -> first.getNextButton().doClick());
        SwingUtilities.invokeAndWait(() -> first.getFinishButton().doClick());
        // The ticked checkbox reaches the engine as the "true" argument.
        waitForLine("ConstraintsHandler_clearPlacement true");

        click(PACommandNames.CLEAR_PLACEMENT);
        // Waiting for the first wizard to close before looking for the second keeps waitForWindow
        // from finding the old one again.
        waitFor(() -> !first.isShowing());
        ClearPlacementWizard second = (ClearPlacementWizard) waitForWindow("Clear Placement");
        // A new wizard instance is required, so the remembered choice cannot simply be the old
        // window's state.
        assertNotSame(first, second);
        assertTrue(find(second, JCheckBox.class, b -> true).isSelected(), "the choice of the previous wizard");
        SwingUtilities.invokeAndWait(() -> second.getCancelButton().doClick());
    }

    @Test
    void configureBitstreamOpensItsDialogWhenTheArchitectureSupportsIt() throws Exception {
        long arch = Engine.newHandle();
        Engine.set(ms_tab.getDesign().getCPtr(), "Design_getArch", arch);
        // A fresh architecture handle has no stubbed support, so the command starts disabled.
        assertFalse(editItem(PACommandNames.CONFIGURE_BITSTREAM).isEnabled(), "an architecture without configuration modes");
        Engine.set(arch, "ConfigModeMgr_supportsArch", true);
        // Two modes are offered and JTAG, not the first, is chosen, so the expected line proves
        // the chosen item is used.
        Engine.set(arch, "ConfigModeMgr_getConfigModes", new String[] { "SPI", "JTAG" });

        click(PACommandNames.CONFIGURE_BITSTREAM);
        java.awt.Window dialog = waitForWindow("Configure Bitstream");
        SwingUtilities.invokeAndWait(() -> find(dialog, JComboBox.class, c -> true).setSelectedItem("JTAG"));
        press(dialog, "OK");
        waitForLine("set_property CONFIG_MODE {JTAG} [current_design]");
    }

    @Test
    void addNetsModeStaysHiddenWithoutTheDebugLicence() throws Exception {
        select(new InstTerm(Engine.newHandle()));
        // The engine allows adding a net for the selected pin, yet the item must stay hidden.
        Engine.set(FloorplanDriver.fedCmds(), "FedCmds_canAddNet", true);
        assertFalse(editItem(PACommandNames.ADD_NETS_MODE).isVisible());
        // Running the command directly, bypassing the hidden menu item, must still leave the tool
        // out of add-nets mode.
        SwingUtilities.invokeAndWait(() -> ms_tab.findCommand(PACommandNames.ADD_NETS_MODE).runCommand());
        assertTrue(ms_tab.getMode() != PAToolMode.ADD_NETS_MODE);
    }
}
