package ui.dlg.common;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import ui.resource.RDIResource;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.text.HTextField;
import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;

/**
 * A labelled field showing the Tcl command that a form stands for.
 */
public class CommandLinePanel extends JPanel {

    private final HTextField m_textField = new HTextField(RDIResource.CommandLinePanel_COMMAND);
    private String m_referenceCmd;

    /** @param isUpgraded true for the upgraded look and feel, which shows the label above */
    public CommandLinePanel(boolean isUpgraded) {
        super(new BorderLayout(4, 2));
        HLabel label = new HLabel("Command:");
        label.setLabelFor(m_textField);
        // The label and the field are tied, so the field's label is the one shown with it.
        m_textField.setSharedComponent(label);
        // The upgraded look puts the label above the field. Otherwise it goes to the left.
        add(label, isUpgraded ? BorderLayout.NORTH : BorderLayout.WEST);
        add(m_textField, BorderLayout.CENTER);
    }

    public void setReadOnly(boolean isReadOnly) {
        // Read-only only stops typing. setCommand() still changes the text.
        m_textField.setEditable(!isReadOnly);
    }

    public void setCommand(String command) {
        m_textField.setText(command);
    }

    public String getCommand() {
        return m_textField.getText();
    }

    /** Sets the command whose help the panel refers to. */
    public void setReferenceCmd(String referenceCmd) {
        m_referenceCmd = referenceCmd;
    }

    public HTextField getTextField() {
        return m_textField;
    }

    /**
     * This form is always read-only, has a 5-pixel gap, and its label is not tied to the field.
     */
    public CommandLinePanel() {
        super(new BorderLayout(5, 0));
        m_textField.setEditable(false);
        add(new HLabel("Command:"), BorderLayout.WEST);
        add(m_textField, BorderLayout.CENTER);
    }
}
