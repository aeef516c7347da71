package ui.dlg.timing;

import java.awt.GridBagConstraints;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SpinnerNumberModel;

import ui.dlg.common.CommandLinePanel;
import ui.dlg.common.CommandUpdater;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.spinner.HSpinner;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.timing.common.TimerSettingsPanel;

/**
 * The rows the report dialogs share (results name, command line) and the checks they make before
 * running.
 */
public class TimingDialogUtils {

    /** Adds at row y the "Results name:" label and field; the field tells the updater of each change. */
    public static HTextField addResultsTextField(JPanel panel, GridBagConstraints c, int y, CommandUpdater updater) {
        SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
        HLabel label = new HLabel("Results name:");
        panel.add(label, c);
        HTextField field = new HTextField(20, new HResource("TimingDialogUtils_RESULTS_NAME"));
        label.setLabelFor(field);
        field.addCaretListener(updater);
        // Width 0 is GridBagConstraints.REMAINDER, so the field runs to the end of the row.
        SwingUtils.resetGridBagConstraints(c, 1, y, 0, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL);
        // c is shared across rows; the insets are set after the reset so only the field is spaced
        // from its label.
        c.insets.set(0, SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0, 0);
        c.weightx = 1.0;
        panel.add(field, c);
        return field;
    }

    /** Adds at row y the line showing the command. */
    public static CommandLinePanel addCommandLinePanel(JPanel panel, GridBagConstraints c, int y) {
        CommandLinePanel cmdLinePanel = new CommandLinePanel();
        SwingUtils.resetGridBagConstraints(c, 0, y, 0, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL);
        // The command line is set off from the row above by the vertical spacing.
        c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
        c.weightx = 1.0;
        panel.add(cmdLinePanel, c);
        return cmdLinePanel;
    }

    /** @return true when there is a command to run; else tells the user so. */
    public static boolean checkCommandLine(CommandLinePanel cmdLinePanel, String title, FloorplanTab fpTab) {
        // An empty command means the controls made nothing to run.
        if (cmdLinePanel.getCommand().isEmpty()) {
            HOptionPane.showMessageDialog(fpTab.getTopLevelFrame(), "There is no command to run.", title,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /** @return true unless writing to a file is chosen with no file name; else tells the user so. */
    public static boolean checkOutputFileName(CommandOutputOptionsPanel outputPanel, String title) {
        // getFileName is null both when the box is unchecked and when the name is empty, so the
        // box is tested too. That way only a checked box with no name fails.
        if (outputPanel.getFileOutButton().isSelected() && outputPanel.getFileName() == null) {
            // The message is placed over the output panel, not the frame.
            HOptionPane.showMessageDialog(outputPanel, "Please specify the output file.", title,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /** Adds at row y the quiet mode check box. */
    public static HCheckBox addQuietModeCheckBox(JPanel panel, GridBagConstraints c, int y, CommandUpdater updater) {
        return addCheckBox(panel, c, y, updater, "Ignore command errors (quiet mode)", "TimingDialogUtils_QUIET");
    }

    /** Adds at row y the check box that lifts the message limits while the command runs. */
    public static HCheckBox addSuspendMsgLimitCheckBox(JPanel panel, GridBagConstraints c, int y,
            CommandUpdater updater) {
        return addCheckBox(panel, c, y, updater, "Suspend message limits during command execution",
                "TimingDialogUtils_SUSPEND_MESSAGE_LIMITS");
    }

    private static HCheckBox addCheckBox(JPanel panel, GridBagConstraints c, int y, CommandUpdater updater, String text,
            String name) {
        HCheckBox check = new HCheckBox(text, new HResource(name));
        check.addItemListener(updater);
        // Width 0 is GridBagConstraints.REMAINDER: the check box takes the whole row.
        SwingUtils.resetGridBagConstraints(c, 0, y, 0, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL);
        c.weightx = 1.0;
        panel.add(check, c);
        return check;
    }

    private static HSpinner createSigDigitsSpinner(CommandUpdater updater) {
        // Starts at 3 and ranges from 0 to 13 in steps of 1.
        HSpinner spinner = new HSpinner(new SpinnerNumberModel(3, 0, 13, 1),
                new HResource("TimingDialogUtils_SIGNIFICANT_DIGITS"));
        spinner.addChangeListener(updater);
        return spinner;
    }

    /** Adds at row y the number of significant digits. */
    public static HSpinner addSigDigitsSpinner(JPanel panel, GridBagConstraints c, int y, CommandUpdater updater) {
        HSpinner spinner = createSigDigitsSpinner(updater);
        SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
        panel.add(new HLabel("Significant digits:"), c);
        SwingUtils.resetGridBagConstraints(c, 1, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
        // The insets are set after the reset, so only the spinner is spaced from its label.
        c.insets.set(0, SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0, 0);
        panel.add(spinner, c);
        return spinner;
    }

    /** Adds at the cell the number of significant digits; the spinner ends the row at its own width. */
    public static HSpinner addSigDigitsSpinner(GridPanel panel, int x, int y, CommandUpdater updater) {
        HSpinner spinner = createSigDigitsSpinner(updater);
        panel.addComponent(x, y, new HLabel("Significant digits:"), false);
        // The spinner takes the rest of the row with weight 1.0 but no fill, so it keeps its own
        // width at the west edge and the spare space lies after it.
        panel.addComponent(x + 1, y, GridBagConstraints.REMAINDER, GridBagConstraints.WEST, GridBagConstraints.NONE, 1.0, spinner);
        return spinner;
    }

    /** Adds the timer settings as a tab. */
    public static void addTimingSettingsPage(HTabbedPane tabbedPane, TimerSettingsPanel settingsPanel) {
        tabbedPane.addTab("Timer Settings", null, settingsPanel, new HResource("TimingDialogUtils_TIMER_SETTINGS"));
    }
}
