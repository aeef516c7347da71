/*
 * Shows a modal dialog with one name field. OK trims the name and, when Strings.isValid accepts
 * it, runs save_constraints_as with that name through the shared CommandsProcessor before closing.
 */
package ui.dlg.design;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.cmd.CommandsProcessor;
import ui.dlg.common.BaseDialog;
import ui.utils.Strings;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

/**
 * Asks for the name of a new constraint set and has the engine save the design's constraints
 * into it.
 */
public class SaveDesignAsDialog extends BaseDialog {

    private final HTextField m_nameField;

    public SaveDesignAsDialog(ProjectTab projTab) {
        super(projTab.getTopLevelFrame(), "Save Constraints As", true, OptionType.OK_CANCEL_OPTION);
        m_nameField = new HTextField(25, (ui.frmwork.resource.HResource) null);
        m_nameField.setName("constrset_name");
        JPanel fields = new JPanel(new FlowLayout(FlowLayout.LEFT));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        fields.add(new JLabel("New constraints set name:"));
        fields.add(m_nameField);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(createReplyPanel(), BorderLayout.SOUTH);
        pack();
    }

    @Override
    public void onOK() {
        String name = m_nameField.getText().trim();
        // A rejected name returns without calling super.onOK, so the dialog stays open for another
        // entry.
        if (!Strings.isValid(name)) {
            return;
        }
        // The trimmed name is appended as it is; for example, "constrs_2" gives the command
        // "save_constraints_as constrs_2".
        CommandsProcessor.sharedInstance().execTclCommand("save_constraints_as " + name);
        super.onOK();
    }
}
