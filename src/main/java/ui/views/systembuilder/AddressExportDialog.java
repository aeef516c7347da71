/*
 * Shows a dialog with one file-name field. On OK it joins the names of the given objects with
 * single spaces and runs the Tcl address-export command, wrapping the file and the name list each
 * in braces.
 */
package ui.views.systembuilder;

import java.awt.Component;
import java.util.Collection;

import ui.cmd.CommandsProcessor;
import ui.data.Selectable;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

/**
 * Asks for a file and writes the address assignments of the selected objects to it on OK.
 */
public class AddressExportDialog extends BaseMsgDialog {

    private final Collection<Selectable> m_selectables;
    private HTextField m_fileTF;

    public AddressExportDialog(ProjectTab tab, Collection<Selectable> selectables) {
        super(tab.getTopLevelFrame(), "Export Addresses", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_selectables = selectables;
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
        // The base OK handling runs first; the command is issued after it.
        super.onOK();
        StringBuilder objects = new StringBuilder();
        for (Selectable sel : m_selectables) {
            // A space goes in only once the builder holds text. Example: objects a and b give "a
            // b", and an empty collection gives "{}".
            objects.append(objects.length() > 0 ? " " : "").append(sel.getName());
        }
        CommandsProcessor.sharedInstance().execTclCommand("assign_bd_address -export_to_file {" + m_fileTF.getText() + "} {" + objects + "}");
    }
}
