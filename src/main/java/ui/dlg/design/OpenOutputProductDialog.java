/*
 * Shows a modal dialog with only an OK button. It is titled with the task's design name and
 * repeats that name in lowercase in the message, so a name like "Synthesized Design" ends the text
 * with "opening the synthesized design.".
 */
package ui.dlg.design;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import ui.dlg.common.BaseDialog;
import ui.views.ProjectTab;
import ui.views.task.DesignTask;

/**
 * Tells that the design cannot open until the output products of the project's IP are
 * generated.
 */
public class OpenOutputProductDialog extends BaseDialog {

    public OpenOutputProductDialog(ProjectTab projTab, DesignTask task) {
        super(projTab.getTopLevelFrame(), "Open " + task.getDesignName(), true, OptionType.OK_OPTION);
        JLabel text = new JLabel("Generate the output products of the IP before opening the " + task.getDesignName().toLowerCase() + ".");
        text.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(createReplyPanel(), BorderLayout.SOUTH);
        pack();
    }
}
