/*
 * Checks the timing constraints wizard from the Flow menu against two recommended clocks and one
 * existing constraint, all set on the engine once before the tests. Each test opens the wizard
 * through open, which waits until the table has its two rows. The after-each step presses Cancel
 * and waits for the wizard to close, so every test starts with a fresh wizard. Lists and fields
 * are found by component name on the event thread.
 */
package ui.dlg.constr.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dialog;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.data.Floorplan;
import ui.data.timing.constr.sdc.wizard.WizardConstrRegister;

class TimingConstraintsWizardTest {

    private static MainWindow ms_window;
    /**
     * Set by open and used by cancel, so every test must open the wizard before it ends.
     */
    private Dialog m_wizard;

    @BeforeAll
    static void start() throws Exception {
        ms_window = MenuDriver.start();
        Floorplan floorplan = ms_window.getActiveProjectTab().getFloorplan();
        // Recommended clocks: sys_clk with period 10 from port sys_clk_p, and gt_clk with period
        // 6.4 from gt_refclk.
        long sysClk = Engine.newHandle(), gtClk = Engine.newHandle();
        Engine.set(sysClk, "WizardConstr_getName", "sys_clk");
        Engine.set(sysClk, "WizardConstr_getSource", "sys_clk_p");
        Engine.set(sysClk, "WizardConstr_getPeriod", 10f);
        Engine.set(gtClk, "WizardConstr_getName", "gt_clk");
        Engine.set(gtClk, "WizardConstr_getSource", "gt_refclk");
        Engine.set(gtClk, "WizardConstr_getPeriod", 6.4f);
        // Both clocks are registered as CREATE_CLOCK recommendations of the floorplan's wizard
        // register.
        Engine.set(new WizardConstrRegister(floorplan).getCPtr(), "WizardConstrRegister_getConstrIds CREATE_CLOCK", new long[] { sysClk, gtClk });
        // A single existing create_clock line, expected in the existing constraints list.
        Engine.set(floorplan.getXdcConstrRegister().getCPtr(), "XdcConstrRegister_getConstrCmdStrs CREATE_CLOCK",
                new String[] { "create_clock -period 8 [get_ports ref_clk]" });
    }

    @AfterEach
    void cancel() throws Exception {
        MenuDriver.press(m_wizard, "Cancel");
        MenuDriver.waitFor(() -> !m_wizard.isShowing());
    }

    private Dialog open() throws Exception {
        MenuDriver.clickLater(ms_window, "Flow", "Timing Constraints Wizard...");
        m_wizard = MenuDriver.dialog("Timing Constraints Wizard");
        // The table reaching two rows shows that both recommendations have loaded.
        MenuDriver.waitFor(() -> MenuDriver.find(m_wizard, JTable.class, t -> t.getRowCount() == 2) != null);
        return m_wizard;
    }

    /** @return the lines of the list with the name */
    private static List<String> lines(Dialog wizard, String name) throws Exception {
        List<String> lines = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            JList<?> list = MenuDriver.find(wizard, JList.class, l -> name.equals(l.getName()));
            for (int i = 0; i < list.getModel().getSize(); i++) {
                // String.valueOf gives each element's text, and "null" for a null element.
                lines.add(String.valueOf(list.getModel().getElementAt(i)));
            }
        });
        return lines;
    }

    @Test
    void showsTheRecommendedClocksThePreviewOfTheEnabledOnesAndTheExistingConstraints() throws Exception {
        Dialog wizard = open();
        // Each enabled row turns into "create_clock -period P -name N [get_ports S]"; the 6.4f
        // period prints as 6.4.
        assertEquals(List.of("create_clock -period 10 -name sys_clk [get_ports sys_clk_p]",
                "create_clock -period 6.4 -name gt_clk [get_ports gt_refclk]"), lines(wizard, "ConstraintsBasePanel_PREVIEW_CONTENTS_LIST"));
        assertEquals(List.of("create_clock -period 8 [get_ports ref_clk]"), lines(wizard, "ConstraintsBasePanel_EXISTING_CONSTRAINTS_LIST"));

        // Unticking column 0 of row 1, gt_clk, drops that clock from the preview.
        SwingUtilities.invokeAndWait(() -> MenuDriver.find(wizard, JTable.class, t -> true).setValueAt(false, 1, 0));
        assertEquals(List.of("create_clock -period 10 -name sys_clk [get_ports sys_clk_p]"), lines(wizard, "ConstraintsBasePanel_PREVIEW_CONTENTS_LIST"));
    }

    private static void set(Dialog wizard, String field, String text) throws Exception {
        // The text fields are named after their label text, such as "Period (ns):".
        SwingUtilities.invokeAndWait(() -> MenuDriver.find(wizard, JTextField.class, f -> field.equals(f.getName())).setText(text));
    }

    @Test
    void refusesAZeroFrequencyAJitterAboveThePeriodAndARiseWithoutFall() throws Exception {
        Dialog wizard = open();
        // Selects the sys_clk row so the field edits below apply to it.
        SwingUtilities.invokeAndWait(() -> MenuDriver.find(wizard, JTable.class, t -> true).setRowSelectionInterval(0, 0));
        set(wizard, "Frequency (MHz):", "0");
        MenuDriver.press(wizard, "Apply");
        // The message box is answered with OK and its text is checked.
        assertEquals("Frequency must be greater than zero.", MenuDriver.answer("OK"));

        set(wizard, "Frequency (MHz):", "");
        set(wizard, "Period (ns):", "5");
        set(wizard, "Jitter (ns):", "6");
        MenuDriver.press(wizard, "Apply");
        assertEquals("Jitter must be less than or equal to the period.", MenuDriver.answer("OK"));

        set(wizard, "Jitter (ns):", "");
        set(wizard, "Rise At (ns):", "1");
        MenuDriver.press(wizard, "Apply");
        assertEquals("Rise or fall is specified and the other is not.", MenuDriver.answer("OK"));
        // After three refusals, sys_clk's preview line still holds its original period of 10.
        assertEquals("create_clock -period 10 -name sys_clk [get_ports sys_clk_p]", lines(wizard, "ConstraintsBasePanel_PREVIEW_CONTENTS_LIST").get(0));
    }
}
