package ui.views.systembuilder;

import java.awt.Component;

import ui.cmd.CommandsProcessor;
import ui.data.systembuilder.RSBBlockInterface;
import ui.data.systembuilder.RSBDesign;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

/**
 * Asks for the name of a new interface port of the design level, made like the selected block
 * interface when there is one, and creates it on OK.
 */
public class CreateRSBInterfaceDialog extends BaseMsgDialog {

    private final RSBBlockInterface m_selectedIntf;
    private final Runnable m_afterCreate;
    private HTextField m_nameTF;

    public CreateRSBInterfaceDialog(Component parent, ProjectTab tab, RSBSystem system, RSBDesign design, RSBBlockInterface selectedIntf, Runnable afterCreate) {
        super(parent, "Create Interface Port", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_selectedIntf = selectedIntf;
        m_afterCreate = afterCreate;
        init();
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        // A selected interface only seeds the name field; the text the user leaves there is what
        // gets created.
        m_nameTF = gp.createTextField(0, 0, "Interface name:", m_selectedIntf != null ? m_selectedIntf.getName() : "", null, true, true);
        return gp;
    }

    /** @return the name typed for the interface port */
    public String getInterfaceName() {
        return m_nameTF.getText();
    }

    @Override
    public void onOK() {
        super.onOK();
        // The name is appended without braces, so it stays one Tcl word only if it has no spaces.
        CommandsProcessor.sharedInstance().execTclCommand("create_bd_intf_port " + getInterfaceName());
        // Runs after the command has been issued; null means no follow-up.
        if (m_afterCreate != null) {
            m_afterCreate.run();
        }
    }
}
