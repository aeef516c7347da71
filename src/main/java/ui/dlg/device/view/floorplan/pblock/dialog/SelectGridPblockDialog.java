package ui.dlg.device.view.floorplan.pblock.dialog;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.dlg.common.BaseDialog;

/**
 * Asks which site grids of a pblock range to keep: a message above the grid panel, with OK and
 * Cancel.
 */
public class SelectGridPblockDialog extends BaseDialog {

    public SelectGridPblockDialog(Component parent, String title, String msg, JPanel gridPanel) {
        super(parent, title, OptionType.OK_CANCEL_OPTION);
        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel(msg), BorderLayout.NORTH);
        // The dialog only lays out the grid panel; the chosen grids stay in that panel.
        content.add(gridPanel, BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setLocationRelativeTo(getOwner());
    }
}
