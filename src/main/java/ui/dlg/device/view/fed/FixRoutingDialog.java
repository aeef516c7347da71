/*
 * Gathers the load pins of one net from the routing API, shows their names in a multi-select list
 * with every row selected, and on OK passes the selected loads to the editing commands to fix the
 * net's routing to them. The list rows and the load list share indices, so a selected row index
 * maps straight back to its InstTerm.
 */
package ui.dlg.device.view.fed;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import ui.data.ahier.AHNet;
import ui.data.netlist.InstTerm;
import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;

/**
 * Lists the loads of a net, all chosen at first, and has the engine fix the net's routing to the
 * chosen ones.
 */
public class FixRoutingDialog extends BaseDialog {

    private final FloorplanTab m_fpTab;
    private final AHNet m_net;
    /**
     * Kept in the same order as the list rows; onOK relies on this to turn selected row indices
     * into pins.
     */
    private final ArrayList<InstTerm> m_loads;
    private final JList<String> m_loadList;

    public FixRoutingDialog(FloorplanTab fpTab, AHNet net) {
        super(fpTab.getTopLevelFrame(), "Fix Routing", OptionType.OK_CANCEL_OPTION);
        m_fpTab = fpTab;
        m_net = net;
        m_loads = fpTab.getRouteApi().getLoadInstTerms(net);
        String[] loadNames = new String[m_loads.size()];
        for (int i = 0; i < loadNames.length; i++) {
            loadNames[i] = m_loads.get(i).getName();
        }
        m_loadList = new JList<String>(loadNames);
        m_loadList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Selects every row at first, from 0 to the last index; with no loads the end index is -1
        // and the selection model ignores the call, leaving nothing selected.
        m_loadList.setSelectionInterval(0, loadNames.length - 1);

        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel("Fix the routing of net " + net.getName() + " to these loads:"), BorderLayout.NORTH);
        content.add(new JScrollPane(m_loadList), BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setLocationRelativeTo(getOwner());
    }

    @Override
    public void onOK() {
        ArrayList<InstTerm> chosenLoads = new ArrayList<InstTerm>();
        // getSelectedIndices returns ascending indices, so the chosen loads keep the list's order;
        // example: rows 0 and 2 of three give loads 0 and 2.
        for (int index : m_loadList.getSelectedIndices()) {
            chosenLoads.add(m_loads.get(index));
        }
        // Only the chosen loads are passed; if the user unselects every row, an empty list is
        // sent.
        m_fpTab.getFedCmds().fixRoutesToLoads(m_net, chosenLoads);
        super.onOK();
    }
}
