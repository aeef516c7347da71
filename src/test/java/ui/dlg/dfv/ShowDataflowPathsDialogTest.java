/*
 * Drives the Show Dataflow Paths dialog from the Reports menu and checks it by the commands the
 * engine evaluates and by the mnemonics of its check boxes. The first test fills in the results
 * name, the path count and a To target, presses OK, and waits for the matching show_objects
 * command. The second test checks that the From, Through and To boxes each have a different
 * mnemonic. Widgets are found by component name, and all Swing access runs inside edt.
 */
package ui.dlg.dfv;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static ui.dlg.ReportsTestSupport.*;
import static ui.MenuDriver.waitFor;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.utils.swing.text.HTextField;

class ShowDataflowPathsDialogTest {

    @Test
    void okRunsShowObjectsOverTheDataflowPathsOfTheLimitsAndTargets() throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Show Dataflow Paths");
        ShowDataflowPathsDialog dlg = showingWindow(ShowDataflowPathsDialog.class);
        edt(() -> {
            named(dlg, HTextField.class, "TimingDialogUtils_RESULTS_NAME").setText("df_a");
            named(dlg, JSpinner.class, "ShowDataflowPathsDialog_NUMBER_OF_PATHS").setValue(5);
            named(dlg, JCheckBox.class, "ShowDataflowPathsDialog_TO_CHECK").setSelected(true);
            named(dlg, HTextField.class, "ShowDataflowPathsDialog_RUN_REPORT_TO_LEVEL").setText("[get_cells u1]");
            dlg.getOkButton().doClick();
        });
        // The test sets only the name, the 5 and the To target, so -min_width 16, -max_depth 10
        // and -min_depth 1 come from the values the dialog already holds.
        String expected = "show_objects -name df_a [get_dataflow_paths -max_paths 5 -min_width 16 -max_depth 10"
                + " -min_depth 1 -to [get_cells u1]]";
        // The command is polled for because it may reach the engine after the click on the event
        // thread has returned.
        waitFor(() -> Engine.getEvaluatedLines().contains(expected));
    }

    @Test
    void theTargetCheckBoxesHaveTheirOwnMnemonics() throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Show Dataflow Paths");
        ShowDataflowPathsDialog dlg = showingWindow(ShowDataflowPathsDialog.class);
        edt(() -> {
            int from = named(dlg, JCheckBox.class, "ShowDataflowPathsDialog_FROM_CHECK").getMnemonic();
            int through = named(dlg, JCheckBox.class, "ShowDataflowPathsDialog_THROUGH_CHECK").getMnemonic();
            int to = named(dlg, JCheckBox.class, "ShowDataflowPathsDialog_TO_CHECK").getMnemonic();
            // These three pairwise checks cover every pair, so no two boxes share a key.
            assertNotEquals(from, through);
            assertNotEquals(through, to);
            assertNotEquals(from, to);
            dlg.onCancel();
        });
    }
}
