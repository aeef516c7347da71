package ui.views.systembuilder;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.cmd.CommandsProcessor;
import ui.data.systembuilder.RSBBlockInterface;
import ui.data.systembuilder.RSBDesign;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.packager.utils.BusInterfaceUtils;
import ui.utils.collection.couples.Pair;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

/**
 * Asks for the name, mode and interface type of a new interface port of the design level, made
 * like the selected block interface when there is one, and creates it on OK.
 */
public class CreateRSBInterfaceDialog extends BaseMsgDialog {

    private static final String[] MODES = { "Master", "Slave", "System", "MirroredMaster", "MirroredSlave", "MirroredSystem", "Monitor" };

    private final ProjectTab m_tab;
    private final RSBBlockInterface m_selectedIntf;
    private final Runnable m_afterCreate;
    private HTextField m_nameTF;
    private HComboBox m_modeCB;
    private HComboBox m_vlnvCB;

    public CreateRSBInterfaceDialog(Component parent, ProjectTab tab, RSBSystem system, RSBDesign design, RSBBlockInterface selectedIntf, Runnable afterCreate) {
        super(parent, "Create Interface Port", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_tab = tab;
        m_selectedIntf = selectedIntf;
        m_afterCreate = afterCreate;
        init();
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        m_nameTF = gp.createTextField(0, 0, "Interface name:", m_selectedIntf != null ? m_selectedIntf.getName() : "", null, true, true);
        m_modeCB = gp.createComboBox(0, 1, "Mode:", null, Arrays.asList(MODES).iterator(), true, true);
        // The interface types are the abstraction definitions the project knows.
        List<String> vlnvs = new ArrayList<String>();
        for (Pair<String, String> definition : BusInterfaceUtils.getDefinitionPairs(m_tab)) {
            vlnvs.add(definition.getSecond());
        }
        m_vlnvCB = gp.createComboBox(0, 2, "Interface type:", null, vlnvs.iterator(), true, true);
        if (m_selectedIntf != null) {
            // The port takes the mode and type of the selected block interface.
            m_modeCB.setSelectedValue(getSelectedIntfProperty("MODE"));
            m_vlnvCB.setSelectedValue(getSelectedIntfProperty("VLNV"));
        }
        return gp;
    }

    private String getSelectedIntfProperty(String property) {
        CommandsProcessor cmdProc = CommandsProcessor.sharedInstance();
        return cmdProc.execDontEchoTclCommand("get_property " + property + " [get_bd_intf_pins {" + m_selectedIntf.getFullName() + "}]") == 0 ? cmdProc.getResult().trim() : "";
    }

    /** @return the name typed for the interface port */
    public String getInterfaceName() {
        return m_nameTF.getText();
    }

    @Override
    public void onOK() {
        super.onOK();
        CommandsProcessor.sharedInstance().execTclCommand("create_bd_intf_port -mode " + m_modeCB.getSelectedValue() + " -vlnv " + m_vlnvCB.getSelectedValue() + " " + getInterfaceName());
        if (m_afterCreate != null) {
            m_afterCreate.run();
        }
    }
}
