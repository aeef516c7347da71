/*
 * Shows a report strategy's specs in a scrolling list with an Edit button beneath it; Edit opens
 * EditReportSpecDialog on the selected spec, with the strategy's flow steps.
 */
package ui.dlg.experiment;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ui.data.experiment.report.ExpReportSpec;
import ui.data.experiment.report.ExpReportStrategy;

/**
 * The reports of a report strategy, with a button that edits the selected one.
 */
public class ReportConfigsPanel extends JPanel {

    public ReportConfigsPanel(final ExpReportStrategy strategy) {
        super(new BorderLayout());
        // The list is filled from an array taken once here, so specs added to the strategy later
        // don't appear.
        final JList<ExpReportSpec> list = new JList<ExpReportSpec>(strategy.getReportSpecs().toArray(new ExpReportSpec[0]));
        add(new JScrollPane(list), BorderLayout.CENTER);
        JButton edit = new JButton("Edit...");
        edit.addActionListener(e -> {
            if (list.getSelectedValue() != null) {
                new EditReportSpecDialog(this, strategy, strategy.getFlowSteps(), list.getSelectedValue()).showDialog();
                // Repainting redraws the rows, so changes made to the edited spec can show.
                list.repaint();
            }
        });
        add(edit, BorderLayout.SOUTH);
    }
}
