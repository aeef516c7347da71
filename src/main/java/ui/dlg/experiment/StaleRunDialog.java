package ui.dlg.experiment;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import ui.data.experiment.run.ExpRun;
import ui.dlg.common.BaseDialog;
import ui.project.Project;

/**
 * Tells that a run is out of date and asks whether to open it as it is (OK), run it again
 * (Apply) or cancel.
 */
public class StaleRunDialog extends BaseDialog {

    public StaleRunDialog(Project project, ExpRun run) {
        // Modal, with no owner window. OK opens the run as it is, and Apply runs it again.
        super(null, "Run Out-of-date", true, OptionType.APPLY_OK_CANCEL_OPTION);
        JLabel text = new JLabel("Run " + run.getName() + " is out of date. Open it anyway (OK) or run it again (Apply)?");
        // A 15-pixel margin on every side of the question.
        text.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(createReplyPanel(), BorderLayout.SOUTH);
        pack();
    }
}
