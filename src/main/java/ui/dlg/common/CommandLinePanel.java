package ui.dlg.common;

import java.awt.BorderLayout;

import ui.frmwork.resource.HResource;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HTextField;

/**
 * The "Command:" line of a dialog, showing the Tcl command the dialog will run.
 */
public class CommandLinePanel extends HPanel {

    private final HTextField m_textField = new HTextField(new HResource("CommandLinePanel_COMMAND"));

    public CommandLinePanel() {
        super(new BorderLayout(5, 0));
        m_textField.setEditable(false);
        add(new HLabel("Command:"), BorderLayout.WEST);
        add(m_textField, BorderLayout.CENTER);
    }

    public HTextField getTextField() {
        return m_textField;
    }

    /** @return the command shown. */
    public String getCommand() {
        return m_textField.getText().trim();
    }
}
