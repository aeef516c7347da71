/*
 * Shows an OK/Cancel dialog with a file name field prefilled from the block design's system name.
 * On OK it runs write_bd_layout through the command processor to write the view's layout to that
 * file as PDF.
 */
package ui.views.systembuilder;

import java.awt.Component;

import ui.cmd.CommandsProcessor;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.text.HTextField;

/**
 * Asks for a file and writes the block design view's canvas to it as PDF on OK.
 */
public class RSBSaveAsPDFDialog extends BaseMsgDialog {

    private final SystemBuilderView m_view;
    private HTextField m_fileTF;

    public RSBSaveAsPDFDialog(Component parent, SystemBuilderView view) {
        super(parent, "Save as PDF File", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_view = view;
        init();
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        // For a system named top the field starts as top.pdf, and the user may edit it.
        m_fileTF = gp.createTextField(0, 0, "File name:", m_view.getSystem().getName() + ".pdf", null, true, true);
        return gp;
    }

    @Override
    public void onOK() {
        super.onOK();
        // The braces keep a path that holds spaces as one Tcl word.
        CommandsProcessor.sharedInstance().execTclCommand("write_bd_layout -format pdf -force {" + m_fileTF.getText() + "}");
    }
}
