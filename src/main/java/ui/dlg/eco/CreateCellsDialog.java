/*
 * Takes the first selected object in the floorplan tab as the placement location, asks for a cell
 * name and type, and on OK has the editing commands add the cell on that BEL placement or site.
 * The location is fixed when the dialog is built, so later changes to the selection do not move
 * it.
 */
package ui.dlg.eco;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ui.data.Selectable;
import ui.data.device.bel.PlaceLoc;
import ui.data.device.site.Site;
import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;

/**
 * Asks the name and type of a new cell, and has the engine add it on the selected BEL or site.
 */
public class CreateCellsDialog extends BaseDialog {

    private final FloorplanTab m_fpTab;
    private final Selectable m_location;
    private final JTextField m_nameField = new JTextField(24);
    private final JTextField m_typeField = new JTextField(24);

    public CreateCellsDialog(Component parent, FloorplanTab fpTab) {
        super(parent, "Create Cells", OptionType.OK_CANCEL_OPTION);
        m_fpTab = fpTab;
        // Expects a nonempty selection and takes its first entry; any further selected objects are
        // ignored.
        m_location = fpTab.getSelectionMgr().getSelectionList().get(0);

        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.add(new JLabel("Cell name:"));
        fields.add(m_nameField);
        fields.add(new JLabel("Cell type:"));
        fields.add(m_typeField);
        fields.add(new JLabel("Location:"));
        fields.add(new JLabel(m_location.getName()));

        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(fields, BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setLocationRelativeTo(parent);
    }

    @Override
    public void onOK() {
        // Both fields are trimmed, and empty text is passed on without a check here.
        String name = m_nameField.getText().trim(), type = m_typeField.getText().trim();
        // A PlaceLoc takes the BEL path; anything else is cast to Site, so the selected object
        // must be one of the two.
        if (m_location instanceof PlaceLoc) {
            m_fpTab.getFedCmds().addCellForBel(name, type, (PlaceLoc) m_location);
        }
        else {
            m_fpTab.getFedCmds().addCellForSite(name, type, (Site) m_location);
        }
        super.onOK();
    }
}
