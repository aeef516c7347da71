/*
 * Shows a dialog with one file-name field and, on OK, runs the Tcl address-import command on the
 * typed path.
 */
package ui.views.systembuilder;

import java.awt.Component;

import ui.cmd.CommandsProcessor;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

/**
 * Asks for a file and assigns the addresses it holds on OK.
 */
public class AddressImportDialog extends BaseMsgDialog {

    private HTextField m_fileTF;

    public AddressImportDialog(ProjectTab tab) {
        super(tab.getTopLevelFrame(), "Import Addresses", BaseDialog.OptionType.OK_CANCEL_OPTION);
        init();
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        m_fileTF = gp.createTextField(0, 0, "File name:", "", null, true, true);
        return gp;
    }

    @Override
    public void onOK() {
        super.onOK();
        // The path is read when OK is pressed, after the base handling. Braces pass it as one Tcl
        // word even when it holds spaces.
        CommandsProcessor.sharedInstance().execTclCommand("assign_bd_address -import_from_file {" + m_fileTF.getText() + "}");
    }
}
