/*
 * Shows the names of the given nets in a list and, on OK, asks the editing commands to unfix
 * routing on all of those nets; what the user selects in the list plays no part in what is sent.
 */
package ui.dlg.device.view.fed;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ui.data.ahier.AHNet;
import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;

/**
 * Lists the nets whose routing is to be unfixed, and on OK has the engine unfix it.
 */
public class UnfixRoutingDialog extends BaseDialog {

    private final FloorplanTab m_fpTab;
    private final ArrayList<AHNet> m_nets;

    public UnfixRoutingDialog(FloorplanTab fpTab, ArrayList<AHNet> nets) {
        super(fpTab.getTopLevelFrame(), "Unfix Routing", OptionType.OK_CANCEL_OPTION);
        m_fpTab = fpTab;
        // The caller's list itself is kept, not copied, and is what onOK passes on.
        m_nets = nets;

        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel("Unfix the routing of these nets:"), BorderLayout.NORTH);
        String[] netNames = new String[nets.size()];
        for (int i = 0; i < netNames.length; i++) {
            netNames[i] = nets.get(i).getName();
        }
        // The list is built only for display and is not kept in a field, so selecting rows changes
        // nothing.
        content.add(new JScrollPane(new JList<String>(netNames)), BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setLocationRelativeTo(getOwner());
    }

    @Override
    public void onOK() {
        // Passes every net given to the constructor, in the caller's order.
        m_fpTab.getFedCmds().unfixRoutes(m_nets);
        super.onOK();
    }
}
