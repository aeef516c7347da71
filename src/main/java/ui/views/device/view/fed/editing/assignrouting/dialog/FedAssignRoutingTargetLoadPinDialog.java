/*
 * The constructor asks the route API for the net's load pins and lists them after an "All loads"
 * entry, so each combo index above 0 stands for load index - 1. OK maps the choice back to a pin,
 * or to null for all loads, and starts the assignment; Cancel leaves assignment mode for the net.
 */
package ui.views.device.view.fed.editing.assignrouting.dialog;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.data.ahier.AHNet;
import ui.data.netlist.InstTerm;
import ui.data.physdb.RouteSolder;
import ui.dlg.common.BaseDialog;
import ui.views.device.view.fed.editing.assignrouting.FedAssignRouting;

/**
 * Asks which load pin of the net the routing is assigned towards (or all of them), then starts
 * the assignment from the first step of the net's route.
 */
public class FedAssignRoutingTargetLoadPinDialog extends BaseDialog {

    private static final String ALL_LOADS = "All loads";

    private final FedAssignRouting m_assignRouting;
    private final AHNet m_net;
    private final ArrayList<InstTerm> m_loads;
    private final JComboBox<String> m_loadCombo = new JComboBox<String>();

    public FedAssignRoutingTargetLoadPinDialog(FedAssignRouting assignRouting, AHNet net) {
        super(assignRouting.m_editor.getTopLevelFrame(), "Assign Routing", OptionType.OK_CANCEL_OPTION);
        m_assignRouting = assignRouting;
        m_net = net;
        // The load list is fetched once here, and onOK maps combo indexes back into it, so the two
        // must stay in step.
        m_loads = assignRouting.m_editor.m_routeApi.getLoadInstTerms(net);
        m_loadCombo.addItem(ALL_LOADS);
        for (InstTerm load : m_loads) {
            m_loadCombo.addItem(load.getName());
        }

        JPanel field = new JPanel(new BorderLayout(6, 6));
        field.add(new JLabel("Target load pin of net " + net.getName() + ":"), BorderLayout.WEST);
        field.add(m_loadCombo, BorderLayout.CENTER);
        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(field, BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setLocationRelativeTo(getOwner());
    }

    @Override
    public void onOK() {
        int index = m_loadCombo.getSelectedIndex();
        // Index 0 is the all-loads entry and gives a null pin; for example, index 2 picks
        // m_loads.get(1).
        InstTerm loadPin = index > 0 ? m_loads.get(index - 1) : null;
        // The net's route is read before the dialog closes; an empty route starts the assignment
        // with no first step.
        List<RouteSolder> route = m_assignRouting.m_editor.m_routeApi.getRouteSoldersOfNet(m_net);
        // super.onOK closes the dialog before startAssignRouting runs.
        super.onOK();
        m_assignRouting.startAssignRouting(m_net, loadPin, route.isEmpty() ? null : route.get(0));
    }

    @Override
    public void onCancel() {
        // Cancelling exits assignment mode for this net once the dialog has closed.
        super.onCancel();
        m_assignRouting.exitAssignRoutingMode(m_net);
    }
}
