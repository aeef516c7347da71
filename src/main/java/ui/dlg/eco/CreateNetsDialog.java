package ui.dlg.eco;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;
import ui.views.device.view.fed.utils.FedUtils;

/**
 * Asks the name of a new net, and has the engine add it connecting the selected pins and ports.
 *
 * @param <T> the kind of pin the new net connects
 */
public class CreateNetsDialog<T> extends BaseDialog {

    private final FloorplanTab m_fpTab;
    private final JTextField m_nameField = new JTextField(24);

    public CreateNetsDialog(Component parent, FloorplanTab fpTab) {
        super(parent, "Create Nets", OptionType.OK_CANCEL_OPTION);
        m_fpTab = fpTab;

        JPanel field = new JPanel(new BorderLayout(6, 6));
        field.add(new JLabel("Net name:"), BorderLayout.WEST);
        field.add(m_nameField, BorderLayout.CENTER);

        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(field, BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setLocationRelativeTo(parent);
    }

    @Override
    public void onOK() {
        // The pins and ports are read when OK is pressed, not when the dialog opened. The trimmed
        // name is passed on even when empty.
        m_fpTab.getFedCmds().addNet(m_nameField.getText().trim(), FedUtils.getSelectedInstTerms(m_fpTab.getFloorplan()),
                FedUtils.getSelectedTerminals(m_fpTab.getSelectionMgr()));
        super.onOK();
    }
}
