package ui.dlg.timing;

import java.awt.GridBagConstraints;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import ui.dlg.common.CommandLinePanel;
import ui.dlg.common.CommandUpdater;
import ui.frmwork.resource.HResource;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;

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
        SwingUtils.resetGridBagConstraints(c, 1, y, 0, 1, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL);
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
        c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
        c.weightx = 1.0;
        panel.add(cmdLinePanel, c);
        return cmdLinePanel;
    }

    /** @return true when there is a command to run; else tells the user so. */
    public static boolean checkCommandLine(CommandLinePanel cmdLinePanel, String title, FloorplanTab fpTab) {
        if (cmdLinePanel.getCommand().isEmpty()) {
            HOptionPane.showMessageDialog(fpTab.getTopLevelFrame(), "There is no command to run.", title,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
}
