/*
 * Drives three timing report dialogs from the Reports menu of a started main window. Each test
 * fills named fields on the event thread and then calls okRuns, which counts how many times the
 * engine has evaluated the exact expected command string before and after OK is pressed. The
 * expected strings fix both the order in which the dialog passes its values and the defaults of
 * the fields the test leaves alone. start, clickReportsMenu, showingWindow, named and edt come
 * from the shared report test support.
 */
package ui.dlg.timing;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.dlg.ReportsTestSupport.*;
import static ui.MenuDriver.waitFor;

import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.data.timing.constr.sdc.RiseFall;
import ui.utils.swing.text.HTextField;

class TimingReportDialogsTest {

    /**
     * Counts exact, whole-line matches in the engine's evaluated lines, so a command that differs
     * by one space or brace counts as a different line.
     */
    private static int count(String line) {
        List<String> lines = Engine.getEvaluatedLines();
        return Collections.frequency(lines, line);
    }

    /** Presses OK and waits for the engine to run the command the dialog shows. */
    private static void okRuns(BaseMsgTimingDialog dlg, String command) throws Exception {
        // Taking a baseline first means an identical command run earlier, for example by another
        // test in the same run, still leaves the wait needing one new run.
        int before = count(command);
        edt(() -> dlg.getOkButton().doClick());
        // Waits for exactly one more run. If the dialog ran the command twice between two polls,
        // the count would skip past before + 1 and the wait would not see it.
        waitFor(() -> count(command) == before + 1);
    }

    @Test
    void reportExceptionsHandsTheTargetsAndOptionsToTheCommandWriterAndRunsIt() throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Report Exceptions");
        ReportExceptionsDialog dlg = showingWindow(ReportExceptionsDialog.class);
        edt(() -> {
            named(dlg, HTextField.class, "TimingDialogUtils_RESULTS_NAME").setText("exc_a");
            named(dlg, JComboBox.class, "FromThruToPanel_FROM_TRANSITION").setSelectedItem(RiseFall.RISE);
            named(dlg, HTextField.class, "FromThruToPanel_FROM").setText("get_cells a");
            named(dlg, HTextField.class, "FromThruToPanel_THROUGH").setText("b");
            named(dlg, JCheckBox.class, "ReportExceptionsDialog_COVERAGE").setSelected(true);
        });
        // The field values set above show up in the command: the from target as {[get_cells a]},
        // the through target as {{{b}}}, the coverage flag as one of the booleans, and the result
        // name as {exc_a}. Every other value is the dialog's default.
        okRuns(dlg, "SDCCommands_writeReportExceptionsStr {} {[get_cells a]} {} {{{b}}} {{through }} {} {} {}"
                + " false false true false false {exc_a} {} false");
    }

    @Test
    void reportBusSkewShowsItsSlackLimitsAndRunsTheCommandWithThem() throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Report Bus Skew");
        ReportBusSkewDialog dlg = showingWindow(ReportBusSkewDialog.class);
        edt(() -> {
            HTextField greater = named(dlg, HTextField.class, "ReportBusSkewDialog_ENTER_NUMERICAL_VALUE");
            // Both slack limit fields must be on screen, not just created, before the value is
            // typed.
            assertTrue(greater.isShowing());
            assertTrue(named(dlg, HTextField.class, "ReportBusSkewDialog_LESS_TEXT_FIELD").isShowing());
            greater.setText("0.5");
            named(dlg, HTextField.class, "TimingDialogUtils_RESULTS_NAME").setText("skew_a");
        });
        // The 0.5 typed into the first limit field is passed as {0.5}. The empty braces before it
        // are the limit field the test left blank.
        okRuns(dlg, "SDCCommands_writeReportBusSkewStr {max} false false 10 1 {} {0.5} 3 false false false"
                + " {skew_a} {} false");
    }

    @Test
    void reportClockInteractionAppliesTheTimerSettingsThenRunsTheCommandOfTheCells() throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Report Clock Interaction");
        ReportClockInteractionDialog dlg = showingWindow(ReportClockInteractionDialog.class);
        edt(() -> {
            named(dlg, HTextField.class, "TimingDialogUtils_RESULTS_NAME").setText("ci_a");
            // The cells text is only used when its check box is ticked, so the box is ticked
            // before the text is set.
            named(dlg, JCheckBox.class, "BaseMsgTimingDialog_CELLS_CHECK").setSelected(true);
            named(dlg, HTextField.class, "BaseMsgTimingDialog_CELLS").setText("[get_cells c]");
        });
        // The cells text goes first in the command, followed by the defaults and the result name
        // ci_a.
        okRuns(dlg, "SDCCommands_writeReportClockInteractionStr {[get_cells c]} {max} 3 false false {ci_a} {} false");
    }
}
