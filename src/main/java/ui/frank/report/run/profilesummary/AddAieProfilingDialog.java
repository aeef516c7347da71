/*
 * Shows an OK/Cancel dialog with one text field for the path of a profile file. On OK the path is
 * handed to the report to add AI Engine profiling data. If reading fails with an IOException, the
 * error is reported and the base OK handling is skipped.
 */
package ui.frank.report.run.profilesummary;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ui.dlg.common.BaseDialog;
import ui.utils.HSystem;

/**
 * Asks for a profile file of AI Engine counters and adds its data to the profile summary report.
 */
public class AddAieProfilingDialog extends BaseDialog {

    private final ProfileSummaryReport m_report;
    private final JTextField m_fileField = new JTextField(40);

    public AddAieProfilingDialog(Frame parent, ProfileSummaryReport report) {
        super(parent, "Add AI Engine Profiling Data", OptionType.OK_CANCEL_OPTION);
        m_report = report;
        JPanel panel = new JPanel(new BorderLayout(8, 0));
        panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        panel.add(new JLabel("Profile file:"), BorderLayout.WEST);
        panel.add(m_fileField, BorderLayout.CENTER);
        setContentPane(panel);
        pack();
        setLocationRelativeTo(parent);
    }

    @Override
    public void onOK() {
        try {
            m_report.addAieProfilingData(m_fileField.getText());
            // The base OK handling runs only after the data has been added, so a failed read does
            // not reach it.
            super.onOK();
        } catch (IOException e) {
            HSystem.err("Cannot read " + m_fileField.getText() + ": " + e.getMessage());
        }
    }
}
