/*
 * Lets the user pick one HDL attribute of an interface connection from a combo box and type a
 * value for it. On OK it sets that attribute with a Tcl set_property command on the interface net
 * found by the connection's full name. The attribute names are read from the connection once, in
 * the constructor, and the same list feeds both the combo box and getAttrList.
 */
package ui.views.systembuilder;

import java.awt.Component;
import java.util.List;

import ui.cmd.CommandsProcessor;
import ui.data.systembuilder.RSBInterfaceConnection;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;

/**
 * Sets one of the HDL attributes of an interface connection of a VSI system.
 */
public class SetAttributeVsiDialog extends BaseMsgDialog {

    private final RSBInterfaceConnection m_conn;
    private final List<String> m_attrs;
    private HComboBox m_attrCB;
    private HTextField m_valueTF;

    public SetAttributeVsiDialog(SystemBuilderView view, SystemTab tab, RSBInterfaceConnection conn) {
        super(view, "Set Connection Attribute", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_conn = conn;
        // The list is fetched here, once per dialog.
        m_attrs = conn.getHDLAttributes();
        init();
    }

    /** @return the names of the connection's HDL attributes */
    public List<String> getAttrList() {
        return m_attrs;
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        m_attrCB = new HComboBox("Attribute", m_attrs.toArray(), null);
        // Row 0 holds the label in column 0 and the combo box in column 1, and the value field
        // goes on row 1.
        gp.createLabel(0, 0, "Attribute:");
        gp.addComponent(1, 0, m_attrCB, true);
        m_valueTF = gp.createTextField(0, 1, "Value:", "", null, true, true);
        return gp;
    }

    @Override
    public void onOK() {
        super.onOK();
        // The value is braced so that text with spaces stays one Tcl word, and an empty field
        // sends {}, an empty Tcl string. The attribute name goes in bare, as chosen.
        CommandsProcessor.sharedInstance().execTclCommand("set_property " + m_attrCB.getSelectedValue() + " {" + m_valueTF.getText() + "} [get_bd_intf_nets {" + m_conn.getFullName() + "}]");
    }
}
