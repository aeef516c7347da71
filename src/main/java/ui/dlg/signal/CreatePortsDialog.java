/*
 * Builds a fixed two-column form of port name, direction and location above the base dialog's
 * reply panel. showDialog(Selectable) records the target and its name before showing, so it must
 * come before OK is pressed. onOK picks the BEL or site command by the target's runtime type.
 */
package ui.dlg.signal;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ui.data.Selectable;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.site.Site;
import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;

/**
 * Asks the name and direction of a new port, and has the engine add it on the given BEL or site.
 */
public class CreatePortsDialog extends BaseDialog {

    private final FloorplanTab m_fpTab;
    private final JTextField m_nameField = new JTextField(24);
    private final JComboBox<String> m_directionCombo = new JComboBox<String>(new String[] { "IN", "OUT", "INOUT" });
    private final JLabel m_locationLabel = new JLabel();
    private Selectable m_location;

    public CreatePortsDialog(FloorplanTab fpTab) {
        // OK_CANCEL_OPTION gives the dialog OK and Cancel replies, and OK reaches the onOK
        // override below.
        super(fpTab.getTopLevelFrame(), "Create Ports", OptionType.OK_CANCEL_OPTION);
        m_fpTab = fpTab;

        // Zero rows lets the grid add rows as needed, so each label and its control pair up in the
        // order they are added.
        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.add(new JLabel("Port name:"));
        fields.add(m_nameField);
        fields.add(new JLabel("Direction:"));
        fields.add(m_directionCombo);
        fields.add(new JLabel("Location:"));
        fields.add(m_locationLabel);

        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(fields, BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
    }

    /** Shows the dialog for a port on the BEL (a place location) or the site. */
    public void showDialog(Selectable placeLocOrSite) {
        m_location = placeLocOrSite;
        m_locationLabel.setText(placeLocOrSite.getName());
        // Packing after the label text is set sizes the dialog to the new name before it is
        // centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());
        showDialog();
    }

    @Override
    public void onOK() {
        // The name is trimmed but not checked here, so an empty name is passed on as is.
        String name = m_nameField.getText().trim(), direction = (String) m_directionCombo.getSelectedItem();
        // Anything that is not a PlaceLoc takes the site branch, so callers pass only a PlaceLoc
        // or a Site.
        if (m_location instanceof PlaceLoc) {
            m_fpTab.getFedCmds().addPortForBel(name, direction, (PlaceLoc) m_location);
        }
        else {
            m_fpTab.getFedCmds().addPortForSite(name, direction, (Site) m_location);
        }
        // The port command runs before the base OK handling.
        super.onOK();
    }
}
