/*
 * The constructor fills a combo box with the modes that the config-mode manager lists for the
 * design's architecture and places it above the OK/Cancel reply panel. onOK turns the chosen mode
 * into a Tcl set_property command on the current design before closing.
 */
package ui.views.device;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.cmd.CommandsProcessor;
import ui.data.device.config.ConfigModeMgr;
import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;

/**
 * Asks the configuration mode of the design's bitstream among those of its architecture, and sets
 * it on the design in the engine.
 */
public class ConfigureBitstreamDialog extends BaseDialog {

    private final JComboBox<String> m_modeCombo;

    public ConfigureBitstreamDialog(FloorplanTab fpTab) {
        super(fpTab.getTopLevelFrame(), "Configure Bitstream", OptionType.OK_CANCEL_OPTION);
        // The floorplan tab must have a design when the dialog is built, since its architecture is
        // read here.
        m_modeCombo = new JComboBox<String>(ConfigModeMgr.getConfigModes(fpTab.getDesign().getArch()));

        JPanel field = new JPanel(new BorderLayout(6, 6));
        field.add(new JLabel("Configuration mode:"), BorderLayout.WEST);
        field.add(m_modeCombo, BorderLayout.CENTER);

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
        // With no mode selected, for instance when the architecture lists none, OK closes the
        // dialog without sending a command.
        if (m_modeCombo.getSelectedItem() != null) {
            CommandsProcessor.sharedInstance().execTclCommand("set_property CONFIG_MODE {" + m_modeCombo.getSelectedItem() + "} [current_design]");
        }
        super.onOK();
    }
}
