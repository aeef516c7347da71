/*
 * Asks for a port name and a direction. On OK it issues the Tcl create-port command and then runs
 * the optional callback.
 */
package ui.views.systembuilder;

import java.awt.Component;

import ui.cmd.CommandsProcessor;
import ui.data.systembuilder.RSBDesign;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;

/**
 * Asks for the name and direction of a new port of the design level and creates it on OK.
 */
public class CreateRSBPortDialog extends BaseMsgDialog {

    private final Runnable m_afterCreate;
    private HTextField m_nameTF;
    private HComboBox m_directionCB;

    public CreateRSBPortDialog(Component parent, SystemTab tab, RSBSystem system, RSBDesign design, Runnable afterCreate) {
        super(parent, "Create Port", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_afterCreate = afterCreate;
        init();
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        m_nameTF = gp.createTextField(0, 0, "Port name:", "", null, true, true);
        // The direction box offers I, O and IO. It is built by hand and placed in column 1 of row
        // 1 beside its label in column 0, while the grid makes the name field together with its
        // label.
        m_directionCB = new HComboBox("Direction", new Object[] { "I", "O", "IO" }, null);
        gp.createLabel(0, 1, "Direction:");
        gp.addComponent(1, 1, m_directionCB, true);
        return gp;
    }

    /** @return the name typed for the port */
    public String getPortName() {
        return m_nameTF.getText();
    }

    @Override
    public void onOK() {
        super.onOK();
        // Example: name clk with direction O gives "create_bd_port -dir O clk".
        CommandsProcessor.sharedInstance().execTclCommand("create_bd_port -dir " + m_directionCB.getSelectedValue() + " " + getPortName());
        // A null callback is skipped; otherwise it runs only after the command has been issued.
        if (m_afterCreate != null) {
            m_afterCreate.run();
        }
    }
}
