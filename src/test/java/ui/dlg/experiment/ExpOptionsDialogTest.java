/*
 * Opens Compile Settings for a synthesis run built by currentSynthRunGroup, edits the options
 * table, and checks the set_property commands that Apply sends. The tests rely on table row i
 * showing the i-th spec passed in, with its value in column 1. One test checks that Apply stays
 * disabled until a value changes. The other gives an int option text that is not a number and
 * expects the option after it to be applied anyway.
 */
package ui.dlg.experiment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.project.Project;

class ExpOptionsDialogTest {

    /** Makes the run of the name the current synthesis run; @return its SYNTH_DESIGN group of the options */
    private static long currentSynthRunGroup(String name, Long... specs) {
        // Each call builds a new run whose only scheduled group is SYNTH_DESIGN, holding the given
        // specs in order.
        long project = Project.getCurrentProject().getCPtr();
        long run = Engine.newHandle(), group = Engine.newHandle();
        Engine.set(run, "ExpRun_getName", name);
        Engine.set(run, "ExpRun_isSynthesis", true);
        Engine.set(run, "ExpRun_canEdit", true);
        Engine.set(run, "ExpRun_getScheduledOptGroups", List.of(group));
        Engine.set(group, "OptGroup_getName", "SYNTH_DESIGN");
        Engine.set(group, "OptGroup_getAttrSpecs", List.of(specs));
        Engine.set(project, "Project_getCurrSynthRun", run);
        // This overwrites any current implementation run an earlier test left on the shared
        // project.
        Engine.set(project, "Project_getCurrImplRun", 0L);
        return group;
    }

    @Test
    void appliesTheChangedOptionOfTheRun() throws Exception {
        MainWindow window = MenuDriver.start();
        long spec = Engine.newHandle();
        Engine.set(spec, "AttrSpec_getName", "DIRECTIVE");
        long group = currentSynthRunGroup("synth_1", spec);
        // A spec's value is keyed by the member name followed by the spec handle.
        Engine.set(group, "OptGroup_getValue " + spec, "Default");

        MenuDriver.clickLater(window, "Flow", "Compile Settings...");
        Dialog dialog = MenuDriver.dialog("Compile Settings");
        AbstractButton apply = MenuDriver.find(dialog, AbstractButton.class, b -> "Apply".equals(b.getText()));
        assertFalse(apply.isEnabled());
        // Row 0, column 1 holds the DIRECTIVE value, and the edit runs on the event thread.
        SwingUtilities.invokeAndWait(() -> MenuDriver.find(dialog, JTable.class, t -> true).setValueAt("AreaOptimized", 0, 1));
        assertTrue(apply.isEnabled());
        MenuDriver.press(dialog, "Apply");
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines()
                .contains("set_property {STEPS.SYNTH_DESIGN.ARGS.DIRECTIVE} {AreaOptimized} [get_runs synth_1]"));
    }

    /** An int option given text that is no number keeps its value; the options after it are applied. */
    @Test
    void appliesTheOptionsAfterAnIntOptionThatIsNotANumber() throws Exception {
        MainWindow window = MenuDriver.start();
        long fanout = Engine.newHandle(), spec = Engine.newHandle();
        Engine.set(fanout, "AttrSpec_getName", "FANOUT_LIMIT");
        Engine.set(fanout, "AttrSpec_getType", "int");
        Engine.set(spec, "AttrSpec_getName", "DIRECTIVE");
        long group = currentSynthRunGroup("synth_2", fanout, spec);
        Engine.set(group, "OptGroup_getValue " + fanout, "10000");
        Engine.set(group, "OptGroup_getValue " + spec, "Default");

        MenuDriver.clickLater(window, "Flow", "Compile Settings...");
        Dialog dialog = MenuDriver.dialog("Compile Settings");
        JTable table = MenuDriver.find(dialog, JTable.class, t -> true);
        SwingUtilities.invokeAndWait(() -> {
            // Row 0 is FANOUT_LIMIT, of type int, so "many" cannot be read as its number. Row 1 is
            // DIRECTIVE.
            table.setValueAt("many", 0, 1);
            table.setValueAt("AreaOptimized", 1, 1);
        });
        MenuDriver.press(dialog, "Apply");
        try {
            // The test passes only if the DIRECTIVE command still arrives after the failed int
            // value.
            MenuDriver.waitFor(() -> Engine.getEvaluatedLines()
                    .contains("set_property {STEPS.SYNTH_DESIGN.ARGS.DIRECTIVE} {AreaOptimized} [get_runs synth_2]"));
        } finally {
            // A save that stopped midway leaves the dialog open; close it so it is not found again.
            SwingUtilities.invokeAndWait(dialog::dispose);
        }
    }
}
